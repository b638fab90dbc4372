/*
 * Keeps the bitmap pool it is built with in a final field.
 */
package i4;

/** Decoder of gif frames into bitmaps. */
public class GifFrameBitmapDecoder {
    public final Object bitmapPool;

    public GifFrameBitmapDecoder(Object bitmapPool) {
        this.bitmapPool = bitmapPool;
    }
}

