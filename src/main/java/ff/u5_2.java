package ff;

/** Reads length bytes of a buffer into dest (or a single value). */
public interface u5_2 {
    int f(n4_2 buffer, int length, Object dest, int value);
}

