/*
 * A widget with one extra anchor and an int orientation field.
 */
package widgets;

/** A guide line with one anchor. */
public class GuideWidget extends Widget {
    public WidgetAnchor anchor = new WidgetAnchor();
    public int orientation;
}
