package i4;

/** Decoder of video frames into bitmaps. */
public class e0_2 {
    public final Object bitmapPool;
    public final Object frameSource;

    public e0_2(Object bitmapPool, Object frameSource) {
        this.bitmapPool = bitmapPool;
        this.frameSource = frameSource;
    }
}

