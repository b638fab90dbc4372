package app.ads.binder;

/** Argument checks. */
public final class j0_2 {
    private j0_2() {
    }

    /** Fails when the value is null. */
    public static void s(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

