package ie;

/** Marker of a shared helper. */
public interface a_2 {
}

