/*
 * Both methods first let set bits in mask override the passed start and ignoreCase, then delegate
 * to kotlin.text.StringsKt.indexOf, which returns -1 when there is no match.
 */
package text;

/** Search in text, with kotlin.text.indexOf semantics; the last argument marks defaulted ones. */
public final class TextSearch {
    private TextSearch() {
    }

    /** Index of the string at or after start, or -1. Bit 2 of mask: start defaults to 0; bit 4: ignoreCase to false. */
    public static int indexOfString(CharSequence text, String string, int start, boolean ignoreCase, int mask) {
        // For example, mask 6 with start 5 searches from 0, case-sensitively. Mask 0 uses the
        // arguments exactly as given.
        if ((mask & 2) != 0) {
            start = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.indexOf(text, string, start, ignoreCase);
    }

    /** Index of the char at or after start, or -1. Bit 2 of mask: start defaults to 0; bit 4: ignoreCase to false. */
    public static int indexOfChar(CharSequence text, char c, int start, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            start = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.indexOf(text, c, start, ignoreCase);
    }
}

