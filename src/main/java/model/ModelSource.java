/*
 * Declares no members; implementing it requires no methods at all.
 */
package model;

public interface ModelSource {
}
