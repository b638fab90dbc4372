package ff;

/** Marker of a shared helper. */
public interface l0_2 {
}

