/*
 * A static-only helper. appendAll joins two strings around a long with no separators, so "id=", 42
 * and ";" give "id=42;".
 */
package app.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** Appends the three values in order. */
    public static void appendAll(StringBuilder builder, String first, long value, String last) {
        builder.append(first);
        builder.append(value);
        builder.append(last);
    }
}
