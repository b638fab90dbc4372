/*
 * Submenu that keeps its parent menu and the entry it opened from; its root is found through its
 * parents.
 */
package app.menu;

import menu.MenuEntry;

/**
 * A submenu opened from an item of its parent menu.
 */
public class SubMenuModel extends MenuModel {
    public final MenuModel parent;
    public final MenuEntry item;

    public SubMenuModel(MenuModel parent, MenuEntry item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuModel rootMenu() {
        // Recurses up the chain until a plain MenuModel answers itself; a null parent throws.
        return parent.rootMenu();
    }
}
