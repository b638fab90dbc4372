/*
 * A one-method predicate, so a lambda can implement it.
 */
package filter;

public interface Condition {
    boolean test(Object value);
}
