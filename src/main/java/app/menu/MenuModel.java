/*
 * Base menu that forwards its closing to an optional presenter callback and names its own root.
 * The closing flag guards against re-entry: a presenter that calls close again from inside
 * menuClosed returns at once.
 */
package app.menu;

import menu.MenuModeCallback;

/**
 * A menu: the callback hears of mode changes and the presenter callback of closing.
 */
public class MenuModel {
    public MenuModeCallback callback;
    public PresenterCallback presenterCallback;
    private boolean closing;

    /**
     * Closes this menu once; a close started while closing is ignored.
     */
    public final void close(boolean allMenusAreClosing) {
        if (closing) {
            return;
        }
        closing = true;
        if (presenterCallback != null) {
            presenterCallback.menuClosed(this, allMenusAreClosing);
        }
        // Reset after the callback so the next separate close is handled again.
        closing = false;
    }

    /**
     * The top menu this one belongs to; a plain menu is its own root.
     */
    public MenuModel rootMenu() {
        return this;
    }
}
