/*
 * Pairs an Android context with an int kind, both fixed when the object is constructed.
 */
package u2;

/** Loader factory selected by kind. */
public class f_2 {
    public final android.content.Context context;
    public final int kind;

    public f_2(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

