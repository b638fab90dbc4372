package j4;

/** Resource drawable decoder. */
public class d_2 {
    public final android.content.Context context;

    public d_2(android.content.Context context) {
        this.context = context;
    }
}

