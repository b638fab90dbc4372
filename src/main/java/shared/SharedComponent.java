/*
 * Declares no members; any class may implement it.
 */
package shared;

public interface SharedComponent {
}
