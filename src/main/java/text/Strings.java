/*
 * The builder is changed in place. For example, "a" plus "b" and "c" returns "abc".
 */
package text;

public final class Strings {
    private Strings() {
    }

    /** Appends the middle text and the end to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
