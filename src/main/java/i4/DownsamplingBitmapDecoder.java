/*
 * A resource decoder that keeps a downsampler and a kind number, both fixed at construction.
 */
package i4;

/** Bitmap decoder over a downsampler. */
public class DownsamplingBitmapDecoder implements z3.ResourceDecoder {
    public final Object downsampler;
    public final int kind;

    public DownsamplingBitmapDecoder(Object downsampler, int kind) {
        this.downsampler = downsampler;
        this.kind = kind;
    }
}

