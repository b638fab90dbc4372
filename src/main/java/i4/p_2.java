package i4;

/** Bitmap downsampler. */
public class p_2 {
    public final java.util.List parsers;
    public final android.util.DisplayMetrics displayMetrics;
    public final Object bitmapPool;
    public final Object options;

    public p_2(java.util.List parsers, android.util.DisplayMetrics displayMetrics, Object bitmapPool, Object options) {
        this.parsers = parsers;
        this.displayMetrics = displayMetrics;
        this.bitmapPool = bitmapPool;
        this.options = options;
    }
}

