/*
 * Keeps the header parser list, display metrics, bitmap pool and options it is given in final
 * fields; the list reference is stored, not copied.
 */
package i4;

/** Bitmap downsampler. */
public class Downsampler {
    public final java.util.List parsers;
    public final android.util.DisplayMetrics displayMetrics;
    public final Object bitmapPool;
    public final Object options;

    public Downsampler(java.util.List parsers, android.util.DisplayMetrics displayMetrics, Object bitmapPool, Object options) {
        this.parsers = parsers;
        this.displayMetrics = displayMetrics;
        this.bitmapPool = bitmapPool;
        this.options = options;
    }
}

