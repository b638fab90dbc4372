package ae;

/** A shared resource: c creates an instance, b closes one. */
public interface d_2 {
    Object c();

    void b(Object instance);
}

