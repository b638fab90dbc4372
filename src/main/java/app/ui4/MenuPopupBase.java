/*
 * A ListPopupWindow base that leaves building the menu's list view to subclasses through
 * createMenuListView.
 */
package app.ui4;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A list popup whose list view a subclass supplies.
 */
public abstract class MenuPopupBase extends ListPopupWindow {
    public MenuPopupBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Receives the popup's context and whether the list should draw its own background.
     */
    public abstract ListMenuView createMenuListView(Context context, boolean hasListBackground);
}
