/*
 * A no-argument supplier that returns an untyped Object.
 */
package app.async;

/** Supplies a value on request. */
public interface Producer {
    Object get();
}
