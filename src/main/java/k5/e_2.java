package k5;

/** Callback told when a request fails. */
public interface e_2 {
    void o(Throwable error);
}
