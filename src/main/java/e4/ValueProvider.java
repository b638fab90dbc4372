/*
 * A single-method interface, so a lambda can supply the value on each call.
 */
package e4;

/** Supplies a value on demand. */
public interface ValueProvider {
    Object get();
}
