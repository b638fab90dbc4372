/*
 * Immutable weight and italic pair; not final, so it can be subclassed.
 */
package app.font;

/** A font of a family: its weight and whether it is italic. */
public class FontEntry {
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}

