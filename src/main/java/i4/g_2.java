package i4;

/** Bitmap decoder selected by kind. */
public class g_2 implements z3.ResourceDecoder {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}

