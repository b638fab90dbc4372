/*
 * It has a single method, so a lambda taking the menu model can implement it.
 */
package menu;

import app.menu.MenuModel;

/**
 * Told when a menu's mode changes.
 */
public interface MenuModeCallback {
    void onMenuModeChange(MenuModel menu);
}
