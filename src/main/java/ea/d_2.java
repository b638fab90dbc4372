package ea;

/** Content loader factory selected by kind. */
public class d_2 {
    public final android.content.ContentResolver resolver;
    public final int kind;
    public final int mode;

    public d_2(android.content.ContentResolver resolver, int kind, int mode) {
        this.resolver = resolver;
        this.kind = kind;
        this.mode = mode;
    }
}

