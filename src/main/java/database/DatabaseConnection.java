/*
 * A marker interface with no methods; implementing it only tags a type.
 */
package database;

public interface DatabaseConnection {
}
