/*
 * Keeps a menu bar's presenter state as plain fields; isOverflowShowing reports the
 * overflowShowing flag as it was last set.
 */
package app.widget;

import app.menu.MenuModel;
import app.menu.PresenterCallback;

/**
 * Presents a menu's actions in a bar with an overflow popup.
 */
public class ActionPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public int openSubMenuId;
    public boolean overflowShowing;

    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}
