/*
 * Single method get taking no arguments and returning an Object.
 */
package supplier;

public interface ValueSupplier {
    Object get();
}
