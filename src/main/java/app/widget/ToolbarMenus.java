package app.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import app.transition.MenuProviderEntry;

/**
 * The menu parts of a toolbar: its menu view's presenter (a.M) and its menu providers (c0.c).
 */
public class ToolbarMenus {
    public final MenuViewPart a = new MenuViewPart();
    public final MenuHostPart c0 = new MenuHostPart();

    public static final class MenuViewPart {
        public ActionPresenter M;
    }

    public static final class MenuHostPart {
        public final CopyOnWriteArrayList<MenuProviderEntry> c = new CopyOnWriteArrayList<>();
    }
}
