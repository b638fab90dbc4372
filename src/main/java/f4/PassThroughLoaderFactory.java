/*
 * A single instance: the private constructor leaves INSTANCE as the only object ever made.
 */
package f4;

/** Factory of loaders that hand the model back unchanged. */
public final class PassThroughLoaderFactory {
    public static final PassThroughLoaderFactory INSTANCE = new PassThroughLoaderFactory();

    private PassThroughLoaderFactory() {
    }
}

