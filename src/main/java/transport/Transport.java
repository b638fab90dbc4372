package transport;

/** A connection carrying streams. */
public interface Transport {
}
