/*
 * Static helpers for string building; appendTail adds two strings to a builder the caller owns.
 */
package app.text;

/**
 * String building helpers.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * Appends the value and then the tail, and returns the whole text.
     */
    public static String appendTail(StringBuilder sb, String value, String tail) {
        sb.append(value);
        sb.append(tail);
        // The builder is changed in place, so later appends follow this text.
        return sb.toString();
    }
}
