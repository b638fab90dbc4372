/*
 * A ListPopupWindow that serves as a spinner's drop-down and also fulfils ListPopup. Its extra
 * show variant applies text direction and alignment to the list.
 */
package app.ui4;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

import menu.ListPopup;

/**
 * The drop-down list of a spinner.
 */
public class DropDownPopup extends ListPopupWindow implements ListPopup {
    public DropDownPopup(Context context) {
        super(context);
    }

    /**
     * Shows the list and gives it the spinner's text direction and alignment.
     */
    public void show(int textDirection, int textAlignment) {
        // ListPopupWindow builds its list view during show, so the direction and alignment can
        // only be set afterwards.
        show();
        ListView list = getListView();
        if (list != null) {
            list.setTextDirection(textDirection);
            list.setTextAlignment(textAlignment);
        }
    }
}
