package f4;

/** Loader that reads through the given opener. */
public class e_2 extends w_2 {
    public final p3.c_2 opener;
    public final int kind;

    public e_2(p3.c_2 opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
