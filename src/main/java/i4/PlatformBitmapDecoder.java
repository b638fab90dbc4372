/*
 * A resource decoder that keeps only a kind number, fixed at construction.
 */
package i4;

/** Bitmap decoder selected by kind. */
public class PlatformBitmapDecoder implements z3.ResourceDecoder {
    public final int kind;

    public PlatformBitmapDecoder(int kind) {
        this.kind = kind;
    }
}

