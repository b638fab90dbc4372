package i4;

/** Bitmap decoder over a downsampler. */
public class f_2 implements z3.n_2 {
    public final Object downsampler;
    public final int kind;

    public f_2(Object downsampler, int kind) {
        this.downsampler = downsampler;
        this.kind = kind;
    }
}

