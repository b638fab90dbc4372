/*
 * Keeps the context, header parser list, bitmap pool and options it is given in final fields; the
 * list reference is stored, not copied.
 */
package k4;

/** Byte buffer gif decoder. */
public class ByteBufferGifDecoder {
    public final android.content.Context context;
    public final java.util.List parsers;
    public final Object bitmapPool;
    public final Object options;

    public ByteBufferGifDecoder(android.content.Context context, java.util.List parsers, Object bitmapPool, Object options) {
        this.context = context;
        this.parsers = parsers;
        this.bitmapPool = bitmapPool;
        this.options = options;
    }
}

