/*
 * Keeps the header parsers, a ByteBufferGifDecoder and an options object, all final and set once
 * at construction.
 */
package k4;

/** Stream gif decoder. */
public class StreamGifDecoder {
    public final java.util.List parsers;
    public final k4.ByteBufferGifDecoder bufferDecoder;
    public final Object options;

    public StreamGifDecoder(java.util.List parsers, k4.ByteBufferGifDecoder bufferDecoder, Object options) {
        this.parsers = parsers;
        this.bufferDecoder = bufferDecoder;
        this.options = options;
    }
}

