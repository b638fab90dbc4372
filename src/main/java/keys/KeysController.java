/*
 * Interface with no methods; implementing it adds a type and no behavior.
 */
package keys;

public interface KeysController {
}
