/*
 * Keeps only a kind number, fixed at construction.
 */
package l4;

/** Transcoder selected by kind. */
public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}

