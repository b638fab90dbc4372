/*
 * Presenter contract: hears menu closes and returns a boolean when a submenu is about to open.
 */
package app.menu;

/**
 * Told when a menu closes and when a submenu is about to open.
 */
public interface PresenterCallback {
    void menuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean subMenuOpening(MenuModel subMenu);
}
