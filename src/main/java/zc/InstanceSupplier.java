/*
 * A single-method interface, so a lambda can implement newInstance.
 */
package zc;

/** Supplier of a new value. */
public interface InstanceSupplier {
    Object newInstance();
}

