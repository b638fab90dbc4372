/*
 * Keeps a bitmap pool and a frame source, both final and set once at construction.
 */
package i4;

/** Decoder of video frames into bitmaps. */
public class VideoFrameDecoder {
    public final Object bitmapPool;
    public final Object frameSource;

    public VideoFrameDecoder(Object bitmapPool, Object frameSource) {
        this.bitmapPool = bitmapPool;
        this.frameSource = frameSource;
    }
}

