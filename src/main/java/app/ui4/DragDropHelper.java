/*
 * Applies a drop event to a view through the content-receiving path. Each helper requests
 * drag-and-drop permission for the event's data, builds a content payload from the clip data and
 * passes it to ViewCompat.performReceiveContent. The text view variant first moves the caret to
 * the drop point.
 */
package app.ui4;

import android.app.Activity;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.library.CompatDelegate;
import compat.ContentBuilderImpl;

public abstract class DragDropHelper {
    public static boolean handleDropOnTextView(DragEvent event, TextView tv, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        int index = tv.getOffsetForPosition(event.getX(), event.getY());
        // The batch edit groups the caret move and the received content into one edit, and finally
        // ends it even if receiving throws.
        tv.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) tv.getText(), index);
            ViewCompat.performReceiveContent(tv, ((ContentBuilderImpl) new CompatDelegate(event.getClipData(), 3).delegate).build());
        } finally {
            tv.endBatchEdit();
        }
        // Both helpers always report the drop as handled.
        return true;
    }

    public static boolean handleDropOnView(DragEvent event, View view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ViewCompat.performReceiveContent(view, ((ContentBuilderImpl) new CompatDelegate(event.getClipData(), 3).delegate).build());
        return true;
    }
}
