package f4;

/** Builds a model loader from the registry of loader factories. */
public interface x_2 {
    w_2 n(b0_2 loaderFactory);
}
