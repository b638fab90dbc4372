/*
 * Opens the overflow menu by building a DropDownPopup anchored to the overflow button and posting
 * an ActionRunnable to the menu view. hideOverflowMenu cancels a post that has not run yet;
 * otherwise it dismisses a showing popup. Callers can therefore hide the menu both before and
 * after it appears.
 */
package app.ui4;

import android.view.View;

import app.menu.MenuModel;

/**
 * Opens and closes the overflow menu of a menu bar. The open is posted to the menu view and is
 * pending while {@link #openRunnable} is set.
 */
public class OverflowMenuPresenter {
    public MenuModel menu;
    public View menuView;
    public OverflowButton overflowButton;
    public OverflowPopup overflowPopup;
    public Runnable openRunnable;

    /**
     * Returns false if the menu is already showing, an open is pending, or there is nothing to
     * anchor the popup to.
     */
    public boolean showOverflowMenu() {
        // Refusing while openRunnable is set stops a second open from being posted; two quick taps
        // before the post runs make the second call return false.
        if ((overflowPopup != null && overflowPopup.isShowing()) || openRunnable != null || menu == null || menuView == null || overflowButton == null) {
            return false;
        }
        DropDownPopup list = new DropDownPopup(overflowButton.getContext());
        list.setAnchorView(overflowButton);
        openRunnable = new ActionRunnable(new OverflowPopup(overflowButton, list), this, 0);
        menuView.post(openRunnable);
        return true;
    }

    /**
     * Cancels a pending open, or dismisses the open popup.
     */
    public boolean hideOverflowMenu() {
        if (openRunnable != null && menuView != null) {
            menuView.removeCallbacks(openRunnable);
            openRunnable = null;
            return true;
        }
        if (overflowPopup != null && overflowPopup.isShowing()) {
            overflowPopup.getPopup().dismiss();
            return true;
        }
        return false;
    }
}
