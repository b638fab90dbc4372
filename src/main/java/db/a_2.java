package db;

/** Media-store loader factory selected by kind. */
public class a_2 {
    public final android.content.Context context;
    public final int kind;

    public a_2(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

