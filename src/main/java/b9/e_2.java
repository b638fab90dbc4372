/*
 * Holds either a kind number or an a_2 source; each constructor sets one and leaves the other at 0
 * or null.
 */
package b9;

/** Loader factory selected by kind. */
public class e_2 {
    public final int kind;
    public final android.support.v4.media.session.a_2 source;

    public e_2(int kind) {
        this.kind = kind;
        this.source = null;
    }

    public e_2(android.support.v4.media.session.a_2 source) {
        this.source = source;
        this.kind = 0;
    }
}

