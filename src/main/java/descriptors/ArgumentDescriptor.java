/*
 * Describes an argument only by whether it may hold null.
 */
package descriptors;

public interface ArgumentDescriptor {
    boolean isNullable();
}
