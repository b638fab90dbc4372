/*
 * Pairs a data class with its encoder; both fields are fixed at construction.
 */
package n4;

/** An encoder entry for a data class. */
public class EncoderEntry {
    public final Class dataClass;
    public final Object encoder;

    public EncoderEntry(Class dataClass, Object encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}

