package i4;

/** Decoder of gif frames into bitmaps. */
public class c_2 {
    public final Object bitmapPool;

    public c_2(Object bitmapPool) {
        this.bitmapPool = bitmapPool;
    }
}

