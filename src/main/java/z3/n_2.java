package z3;

/** A resource decoder. */
public interface n_2 {
}

