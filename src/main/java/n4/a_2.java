package n4;

/** An encoder entry for a data class. */
public class a_2 {
    public final Class dataClass;
    public final Object encoder;

    public a_2(Class dataClass, Object encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}

