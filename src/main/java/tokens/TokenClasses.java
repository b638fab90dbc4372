/*
 * Maps single characters to small codes through a switch: 1 is the quote, 2 the backslash, 3 the
 * four JSON whitespace characters, and 4 to 9 the comma, colon and brackets in source order. Every
 * other character, including letters, digits and non-ASCII characters, falls to 0.
 */
package tokens;

/** Token class of a JSON character. */
public final class TokenClasses {
    private TokenClasses() {
    }

    public static byte forChar(char c) {
        switch (c) {
            case '"':
                return 1;
            case '\\':
                return 2;
            case ' ':
            case '\t':
            case '\r':
            case '\n':
                return 3;
            case ',':
                return 4;
            case ':':
                return 5;
            case '{':
                return 6;
            case '}':
                return 7;
            case '[':
                return 8;
            case ']':
                return 9;
            default:
                return 0;
        }
    }
}

