package k4;

/** Byte buffer gif decoder. */
public class a_2 {
    public final android.content.Context context;
    public final java.util.List parsers;
    public final Object bitmapPool;
    public final Object options;

    public a_2(android.content.Context context, java.util.List parsers, Object bitmapPool, Object options) {
        this.context = context;
        this.parsers = parsers;
        this.bitmapPool = bitmapPool;
        this.options = options;
    }
}

