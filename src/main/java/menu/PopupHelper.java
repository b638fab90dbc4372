/*
 * Pairs a replaceable anchor view with a fixed list popup; isShowing and showPopup defer to the
 * popup's own isShowing and show.
 */
package menu;

import android.view.View;

/**
 * Shows a list popup anchored to a view.
 */
public class PopupHelper {
    public View anchorView;
    public final ListPopup popup;

    public PopupHelper(View anchorView, ListPopup popup) {
        this.anchorView = anchorView;
        this.popup = popup;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        popup.show();
    }

    public ListPopup getPopup() {
        return popup;
    }
}
