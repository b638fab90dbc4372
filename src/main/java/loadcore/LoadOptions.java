package loadcore;

/** Options of one image load. */
public final class LoadOptions {
}
