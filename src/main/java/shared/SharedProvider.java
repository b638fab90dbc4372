/*
 * Declares no members; it is used purely as a type.
 */
package shared;

public interface SharedProvider {
}
