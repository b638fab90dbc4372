/*
 * Holds the Owner of an added menu provider, through which the provider asks for a menu rebuild.
 */
package app.transition;

/**
 * A menu provider added to a host; the owner rebuilds its menu on request.
 */
public final class MenuProviderEntry {
    public final Owner owner;

    public MenuProviderEntry(Owner owner) {
        this.owner = owner;
    }

    public interface Owner {
        void refreshMenu();
    }
}
