package j;

/** Media-store file loader factory. */
public class a_2 {
    public final android.content.Context context;

    public a_2(android.content.Context context) {
        this.context = context;
    }
}

