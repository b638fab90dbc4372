/*
 * Keeps the inner loader it wraps and an int kind, both fixed at construction.
 */
package f4;

/** Loader that wraps another loader. */
public class WrappingLoader extends ModelLoader {
    public final ModelLoader inner;
    public final int kind;

    public WrappingLoader(ModelLoader inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }
}
