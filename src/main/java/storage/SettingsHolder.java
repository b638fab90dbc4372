/*
 * Declares no members; it serves solely as a type.
 */
package storage;

public interface SettingsHolder {
}
