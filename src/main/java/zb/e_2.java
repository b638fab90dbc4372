/*
 * Holds an int kind fixed when the object is constructed.
 */
package zb;

/** Encoder or loader factory selected by kind. */
public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}

