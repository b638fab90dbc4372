/*
 * Callback contract: returns whether an item selection was handled, and hears menu mode changes.
 */
package app.menu;

import android.view.MenuItem;

/**
 * Told when an item is chosen and when the menu's mode changes.
 */
public interface MenuCallback {
    boolean menuItemSelected(MenuModel menu, MenuItem item);

    void menuModeChanged(MenuModel menu);
}
