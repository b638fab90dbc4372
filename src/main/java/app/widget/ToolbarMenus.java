/*
 * Groups a toolbar's menu-view presenter and its menu-provider list in two nested holders, both
 * created along with the ToolbarMenus object.
 */
package app.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import app.transition.MenuProviderEntry;

/**
 * The menu parts of a toolbar: its menu view's presenter (menuView.presenter) and its menu providers (menuHost.providers).
 */
public class ToolbarMenus {
    public final MenuViewPart menuView = new MenuViewPart();
    public final MenuHostPart menuHost = new MenuHostPart();

    public static final class MenuViewPart {
        public ActionPresenter presenter;
    }

    public static final class MenuHostPart {
        /**
         * Copy-on-write lets the list be iterated while providers are added or removed, without a
         * ConcurrentModificationException.
         */
        public final CopyOnWriteArrayList<MenuProviderEntry> providers = new CopyOnWriteArrayList<>();
    }
}
