/*
 * The children array starts empty, and childCount is kept separately from the array length.
 */
package widgets;

/** A widget made of child widgets. */
public class MultiWidget extends Widget {
    public Widget[] children = new Widget[0];
    public int childCount;
}
