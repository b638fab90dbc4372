/*
 * Holds a context and an int kind, both fixed at construction.
 */
package g1;

/** Loader factory selected by kind. */
public class p_2 {
    public final android.content.Context context;
    public final int kind;

    public p_2(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

