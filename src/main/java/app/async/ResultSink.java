/*
 * Maps one untyped Object to another through a single method.
 */
package app.async;

/** Turns one value into another. */
public interface ResultSink {
    Object apply(Object value);
}
