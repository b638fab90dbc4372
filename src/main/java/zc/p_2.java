package zc;

/** Supplier of a new value. */
public interface p_2 {
    Object m();
}

