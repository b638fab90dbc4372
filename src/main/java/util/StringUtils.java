/*
 * Rejects null or empty strings with IllegalArgumentException and returns other input unchanged,
 * including strings made only of whitespace.
 */
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
