/*
 * A one-method interface, so a lambda can supply the starting value.
 */
package defaults;

/** Makes the value a data store starts from when it has none. */
public interface DefaultPreferencesFactory {
    Object createDefault();
}
