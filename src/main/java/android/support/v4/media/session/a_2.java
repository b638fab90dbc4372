/*
 * Two static string helpers: one extends the caller's builder, the other concatenates, and the
 * private constructor blocks instances.
 */
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {
    }

    /** Appends the number and the suffix and returns the whole text. */
    public static String j(StringBuilder builder, long value, String suffix) {
        // The builder is changed in place, so the caller keeps the added text; "id=" with 5 and
        // "ms" gives "id=5ms".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The prefix followed by the value. */
    public static String f(String prefix, int value) {
        return prefix + value;
    }
}
