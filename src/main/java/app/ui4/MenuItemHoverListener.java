/*
 * Callback for pointer hover on menu items; enter receives a MenuEntry, while exit receives a
 * platform MenuItem.
 */
package app.ui4;

import android.view.MenuItem;

import app.menu.MenuModel;
import menu.MenuEntry;

/**
 * Told when the pointer enters or leaves a menu item.
 */
public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
