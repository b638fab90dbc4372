/*
 * A plain ListView for menu popups that records, when built, whether it sits inside a popup
 * window.
 */
package app.ui4;

import android.content.Context;
import android.widget.ListView;

/**
 * The list view inside a menu popup.
 */
public class ListMenuView extends ListView {
    public final boolean isInPopupWindow;

    public ListMenuView(Context context, boolean isInPopupWindow) {
        super(context);
        this.isInPopupWindow = isInPopupWindow;
    }
}
