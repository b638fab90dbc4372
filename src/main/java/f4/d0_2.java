package f4;

/** Loader that wraps another loader. */
public class d0_2 extends w_2 {
    public final w_2 inner;
    public final int kind;

    public d0_2(w_2 inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }
}
