/*
 * Keeps only a kind number, fixed at construction.
 */
package i4;

/** Pass-through decoder selected by kind. */
public class PassThroughDecoder {
    public final int kind;

    public PassThroughDecoder(int kind) {
        this.kind = kind;
    }
}

