/*
 * A single-instance class: the private constructor leaves INSTANCE as the only object.
 */
package defaults;

public final class DefaultFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {
    }
}
