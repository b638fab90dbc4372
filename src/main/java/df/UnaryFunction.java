/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package df;

/** A function of one argument. */
public interface UnaryFunction {
    Object apply(Object item);
}
