/*
 * Interface with no methods, used only as a type.
 */
package manager;

public interface RequestManagerFactory {
}
