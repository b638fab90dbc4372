/*
 * Base widget with six anchors, each created separately for every instance. It also has horizontal
 * and vertical group indices, both starting at -1 before any group is set.
 */
package widgets;

public class Widget {
    public int horizontalGroup = -1;
    public int verticalGroup = -1;
    public WidgetAnchor leftAnchor = new WidgetAnchor();
    public WidgetAnchor rightAnchor = new WidgetAnchor();
    public WidgetAnchor topAnchor = new WidgetAnchor();
    public WidgetAnchor bottomAnchor = new WidgetAnchor();
    public WidgetAnchor baselineAnchor = new WidgetAnchor();
    public WidgetAnchor centerAnchor = new WidgetAnchor();
}
