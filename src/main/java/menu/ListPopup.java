package menu;

import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * A popup that shows a list.
 */
public interface ListPopup extends ShowableListMenu {
}
