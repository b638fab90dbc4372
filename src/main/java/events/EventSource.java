/*
 * A marker interface with no methods; it only names a type.
 */
package events;

public interface EventSource {
}
