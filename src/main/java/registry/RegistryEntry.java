/*
 * Immutable pair of a data class and a resource class, both set by the constructor and never
 * changed.
 */
package registry;

/** A decoder registered for one data class and one resource class. */
public final class RegistryEntry {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;

    public RegistryEntry(Class<?> dataClass, Class<?> resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
