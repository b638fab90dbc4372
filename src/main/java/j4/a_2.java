package j4;

/** Animated image decoder. */
public class a_2 {
    public final d4.j_2 inner;
    public final int kind;

    public a_2(d4.j_2 inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }
}

