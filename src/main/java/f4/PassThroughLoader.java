/*
 * Carries only an int kind, fixed when the loader is made.
 */
package f4;

/** Loader that hands the model back unchanged. */
public class PassThroughLoader extends ModelLoader {
    public final int kind;

    public PassThroughLoader(int kind) {
        this.kind = kind;
    }
}
