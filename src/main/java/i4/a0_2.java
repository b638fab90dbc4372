package i4;

/** Pass-through decoder selected by kind. */
public class a0_2 {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }
}

