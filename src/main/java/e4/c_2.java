package e4;

/** Supplies a value on demand. */
public interface c_2 {
    Object c();
}
