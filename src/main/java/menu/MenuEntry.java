/*
 * An abstract MenuItem whose getItemId returns the public id field, which is 0 until set.
 */
package menu;

import android.view.MenuItem;

/**
 * An item of a menu, with its id.
 */
public abstract class MenuEntry implements MenuItem {
    public int id;

    @Override
    public int getItemId() {
        return id;
    }
}
