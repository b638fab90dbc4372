/*
 * Takes entries as Object, so any entry type can be queried.
 */
package app.font;

/** Reads weight and slant of a font entry. */
public interface FontStyleReader {
    int weight(Object entry);

    boolean isItalic(Object entry);
}

