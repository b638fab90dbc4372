package k4;

/** Stream gif decoder. */
public class k_2 {
    public final java.util.List parsers;
    public final k4.a_2 bufferDecoder;
    public final Object options;

    public k_2(java.util.List parsers, k4.a_2 bufferDecoder, Object options) {
        this.parsers = parsers;
        this.bufferDecoder = bufferDecoder;
        this.options = options;
    }
}

