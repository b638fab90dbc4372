/*
 * A menu popup window whose list is a HoverMenuListView wired back to this window, so hover enter
 * and exit events from the list are passed on to an optional outside listener. A static block
 * looks up PopupWindow's setTouchModal through reflection once per class load, and only on API 28
 * and lower.
 */
package app.ui4;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

import menu.MenuEntry;
import app.menu.MenuModel;

public final class MenuPopupWindow extends MenuPopupBase implements MenuItemHoverListener {

    /**
     * Null on releases above API 28 or when the lookup fails, so any caller must check it before
     * invoking.
     */
    public static final Method setTouchModalMethod;
    public MenuItemHoverListener listener;

    static {
        Method method = null;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            try {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            } catch (NoSuchMethodException e) {
                // A missing method is only logged at info level, and the field stays null.
                Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
            }
        }
        setTouchModalMethod = method;
    }

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override // app.ui4.MenuItemHoverListener
    public final void onItemHoverEnter(MenuModel menu, MenuEntry menuItem) {
        // When no listener is set, hover events stop here.
        MenuItemHoverListener menuItemHoverListener = this.listener;
        if (menuItemHoverListener != null) {
            menuItemHoverListener.onItemHoverEnter(menu, menuItem);
        }
    }

    @Override // app.ui4.MenuItemHoverListener
    public final void onItemHoverExit(MenuModel menu, MenuItem item) {
        MenuItemHoverListener menuItemHoverListener = this.listener;
        if (menuItemHoverListener != null) {
            menuItemHoverListener.onItemHoverExit(menu, item);
        }
    }

    @Override // app.ui4.MenuPopupBase
    public final ListMenuView createMenuListView(Context context, boolean hasListBackground) {
        HoverMenuListView listView = new HoverMenuListView(context, hasListBackground);
        // Registering this window as the list's hover listener is what routes hover events through
        // the two methods above.
        listView.setHoverListener(this);
        return listView;
    }
}
