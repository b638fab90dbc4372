/*
 * Keeps app resources and an int kind, fixed at construction; no behaviour is defined here.
 */
package f4;

/** Resource loader factory or transcoder selected by kind. */
public class c0_2 {
    public final android.content.res.Resources resources;
    public final int kind;

    public c0_2(android.content.res.Resources resources, int kind) {
        this.resources = resources;
        this.kind = kind;
    }
}

