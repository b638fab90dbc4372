/*
 * Declares no members; it serves purely as a type.
 */
package pool;

public interface ArrayPool {
}
