/*
 * A method-free marker interface; it only names a type.
 */
package engine;

public interface Engine {
}
