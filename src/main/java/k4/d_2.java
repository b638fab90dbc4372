/*
 * Keeps only a kind number, fixed at construction.
 */
package k4;

/** Gif encoder selected by kind. */
public class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}

