/*
 * Entries are untyped, so one reader serves any entry class.
 */
package app.graphics;

/**
 * Reads the weight and slant of a font entry.
 */
public interface StyleReader {
    int weightOf(Object entry);

    boolean isItalic(Object entry);
}
