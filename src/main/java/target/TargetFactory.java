/*
 * Declares no members; it exists only as a type.
 */
package target;

public interface TargetFactory {
}
