/*
 * Holds only the store's name, fixed at construction; no store is opened here.
 */
package prefs;

/** Property delegate of a preferences data store; name is the store's name. */
public final class PreferencesDelegate {
    public final String name;

    public PreferencesDelegate(String name) {
        this.name = name;
    }
}
