package f6;

/** Holder of the ads client. */
public final class r_2 {
    public static final r_2 f = new r_2();

    public Object b;

    private r_2() {
    }
}

