package i4;

/** Bitmap encoder. */
public class b_2 {
    public final Object options;

    public b_2(Object options) {
        this.options = options;
    }
}

