package f4;

/** Loader that hands the model back unchanged. */
public class g_2 extends w_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
