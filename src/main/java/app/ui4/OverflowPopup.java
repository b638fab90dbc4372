/*
 * A PopupHelper that pairs an overflow button, as the anchor view, with its list popup.
 */
package app.ui4;

import android.view.View;

import menu.ListPopup;
import menu.PopupHelper;

/**
 * The popup of an overflow menu, anchored to the overflow button.
 */
public class OverflowPopup extends PopupHelper {
    public OverflowPopup(View anchorView, ListPopup popup) {
        super(anchorView, popup);
    }
}
