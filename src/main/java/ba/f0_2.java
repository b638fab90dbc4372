package ba;

/** File loader factory selected by kind. */
public class f0_2 {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }
}

