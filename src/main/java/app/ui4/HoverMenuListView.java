/*
 * A menu list view that turns pointer hover and directional keys into menu actions. onHoverEvent
 * maps the pointer to an adapter item, ignoring header rows, and tells the hover listener when the
 * hovered item changes, keeping the last item so each change is reported only once. onKeyDown
 * opens a selected item's submenu with one arrow key and closes the menu with the other, and the
 * two keys swap in right-to-left layouts.
 */
package app.ui4;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import menu.MenuEntry;
import menu.MenuListAdapter;
import app.menu.MenuModel;

public final class HoverMenuListView extends ListMenuView {
    public MenuItemHoverListener hoverListener;
    /**
     * Last item reported as entered. It is compared by reference, so repeated hover events over
     * the same row send nothing.
     */
    public MenuEntry hoveredItem;
    public final int openSubmenuKey;
    public final int closeSubmenuKey;

    public HoverMenuListView(Context context, boolean isInPopupWindow) {
        super(context, isInPopupWindow);
        // In right-to-left layouts the keys are mirrored, so LEFT opens a submenu and RIGHT closes
        // it.
        if (View.LAYOUT_DIRECTION_RTL == context.getResources().getConfiguration().getLayoutDirection()) {
            this.openSubmenuKey = KeyEvent.KEYCODE_DPAD_LEFT;
            this.closeSubmenuKey = KeyEvent.KEYCODE_DPAD_RIGHT;
        } else {
            this.openSubmenuKey = KeyEvent.KEYCODE_DPAD_RIGHT;
            this.closeSubmenuKey = KeyEvent.KEYCODE_DPAD_LEFT;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent ev) {
        MenuEntry item;
        MenuListAdapter menuAdapter;
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            // Header rows shift list positions, so their count is subtracted. For example, with
            // one header, list position 3 maps to adapter item 2, and position 0 gives -1, which
            // counts as no item.
            int adapterOffset = 0;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                adapterOffset = headerAdapter.getHeadersCount();
                menuAdapter = (MenuListAdapter) headerAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuListAdapter) adapter;
            }
            int position;
            int itemPosition;
            // A hover exit, a point with no row, or a header or footer row all count as hovering
            // over no item.
            if (ev.getAction() == MotionEvent.ACTION_HOVER_EXIT || (position = pointToPosition((int) ev.getX(), (int) ev.getY())) == -1 || (itemPosition = position - adapterOffset) < 0 || itemPosition >= menuAdapter.getCount()) {
                item = null;
            } else {
                item = menuAdapter.getItem(itemPosition);
            }
            // The exit for the old item is sent before the enter for the new one, and the field is
            // updated between the two calls.
            MenuEntry previousItem = this.hoveredItem;
            if (previousItem != item) {
                MenuModel menu = menuAdapter.menu;
                if (previousItem != null) {
                    this.hoverListener.onItemHoverExit(menu, previousItem);
                }
                this.hoveredItem = item;
                if (item != null) {
                    this.hoverListener.onItemHoverEnter(menu, item);
                }
            }
        }
        // The event is always passed on, so the list's normal hover handling still runs.
        return super.onHoverEvent(ev);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The open key is consumed whenever a row is selected, even if that item is disabled or
        // has no submenu.
        if (listMenuItemView != null && keyCode == this.openSubmenuKey) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        }
        // The close key clears the selection, closes the adapter's menu with false and consumes
        // the key.
        if (listMenuItemView != null && keyCode == this.closeSubmenuKey) {
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            MenuListAdapter menuAdapter = adapter instanceof HeaderViewListAdapter ? (MenuListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuListAdapter) adapter;
            menuAdapter.menu.close(false);
            return true;
        }
        // Other keys, and any key pressed with no row selected, get the default list handling.
        return super.onKeyDown(keyCode, event);
    }

    public void setHoverListener(MenuItemHoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
