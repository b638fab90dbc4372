/*
 * Declares no members; it exists only as a type.
 */
package options;

public interface RequestOptions {
}
