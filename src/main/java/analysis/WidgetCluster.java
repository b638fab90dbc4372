/*
 * Groups widgets into a numbered cluster and folds one cluster into another, giving each moved
 * widget the target's id for the chosen orientation.
 */
package analysis;

import java.util.ArrayList;

import widgets.Widget;

/** A group of widgets connected in one orientation. */
public class WidgetCluster {
    public static int nextId;

    public ArrayList<Widget> widgets = new ArrayList<>();
    public ArrayList<Object> results;
    public int targetIndex = -1;
    public int id;
    public int orientation;

    /** Moves this cluster's widgets into the other cluster. */
    public void mergeInto(int orientation, WidgetCluster other) {
        for (Widget widget : widgets) {
            other.widgets.add(widget);
            // The parameter, not the orientation field, decides: only 0 sets the horizontal id,
            // and every other value sets the vertical one.
            if (orientation == 0) {
                widget.horizontalGroup = other.id;
            } else {
                widget.verticalGroup = other.id;
            }
        }
        widgets.clear();
    }
}
