/*
 * Marker type for user results; it declares no members.
 */
package users;

public interface UserResult {
}
