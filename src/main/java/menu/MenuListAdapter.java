/*
 * Subclasses must return a MenuEntry from getItem, and the public menu field starts null.
 */
package menu;

import android.widget.BaseAdapter;

import app.menu.MenuModel;

/**
 * The adapter showing a menu's items in a list.
 */
public abstract class MenuListAdapter extends BaseAdapter {
    public MenuModel menu;

    @Override
    public abstract MenuEntry getItem(int position);
}
