/*
 * JSON lexer over an in-memory String whose cursor is the inherited currentPosition, where -1
 * means the input is exhausted. Every token method first calls skipWhitespaces, which moves the
 * cursor past blanks and comments. The method then either peeks at the next character, leaving the
 * cursor on it, or consumes it, moving the cursor one past it. Characters are mapped to token
 * classes through TokenClasses.forChar.
 */
package app.json;

import text.TextSearch;

import tokens.TokenClasses;

public final class StringJsonLexer extends JsonLexer {

    public StringJsonLexer(String source) {
        super(source);
    }

    @Override
    public final boolean canConsumeValue() {
        // A value can start at the next non-blank character unless that character is a separator
        // or a closing bracket. Hitting the end of input also yields false.
        int pos = skipWhitespaces();
        String input = this.source;

        return pos < input.length() && pos != -1 && input.charAt(pos) != ',' && input.charAt(pos) != ':' && input.charAt(pos) != ']' && input.charAt(pos) != '}';
    }

    @Override
    public final byte consumeNextToken() {
        int pos = this.skipWhitespaces();
        String input = this.source;
        if (pos < input.length() && pos != -1) {
            // The cursor moves past the token, unlike peekNextToken, which leaves it on the
            // character.
            currentPosition = pos + 1;
            return TokenClasses.forChar(input.charAt(pos));
        }

        // Class 10 is returned when no character remains or the cursor is already at -1.
        return 10;
    }

    @Override
    public final void consumeChar(char expected) {
        int pos = this.skipWhitespaces();
        String input = this.source;
        int length = input.length();

        if (pos >= length || pos == -1) {
            // The cursor is marked exhausted before the failure is reported.
            currentPosition = -1;
            failOnExpectedChar(expected);

            throw null;
        }

        char value = input.charAt(pos);
        // The cursor advances even when the character does not match, so the error is reported
        // past the offending character.
        currentPosition = pos + 1;

        if (value != expected) {
            failOnExpectedChar(expected);

            throw null;
        }
    }

    @Override
    public final byte peekNextToken() {
        int pos = this.skipWhitespaces();
        String input = this.source;

        if (pos < input.length() && pos != -1) {
            // The cursor stops on the token itself, so a following consumeNextToken reads the same
            // character.
            currentPosition = pos;
            return TokenClasses.forChar(input.charAt(pos));
        }

        return 10;
    }

    // Skips whitespace as well as line and block comments.
    @Override
    public final int skipWhitespaces() {
        int pos = this.currentPosition;
        // An exhausted cursor stays exhausted, and the scan is skipped.
        if (pos == -1) {
            return pos;
        }

        while (pos < this.source.length()) {
            char current = this.source.charAt(pos);

            // The four checked values are space, newline, carriage return and tab.
            if (current != 32 && current != 10 && current != 13 && current != 9) {
                if (current == 47) {
                    int next = pos + 1;

                    if (next >= this.source.length()) {
                        // A lone '/' as the last character is not a comment, so it is left for the
                        // caller to read as a token.
                        break;
                    }

                    char nextChar = this.source.charAt(next);

                    if (nextChar == 42) {
                        pos += 2;

                        int end = TextSearch.indexOfString(this.source, "*/", pos, false, 4);
                        if (end == -1) {
                            // The cursor is moved to the end before failing, so the error points
                            // at EOF rather than at the comment start.
                            this.currentPosition = this.source.length();
                            JsonLexer.fail(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);

                            throw null;
                        }

                        pos = end + 2;

                        continue;
                    }

                    // A '/' followed by anything other than '*' or '/' is not a comment, so
                    // scanning stops on it.
                    if (nextChar != 47) {
                        break;
                    }

                    pos += 2;
                    int lineEnd = TextSearch.indexOfChar(this.source, '\n', pos, false, 4);

                    if (lineEnd == -1) {
                        lineEnd = this.source.length();
                    }

                    // The cursor lands on the '\n' itself, which the next pass skips as
                    // whitespace. Example: for "  // x\n1" the cursor goes 2 → 4 → 6 ('\n') → 7,
                    // so the method returns 7 at '1'.
                    pos = lineEnd;

                    continue;
                }

                break;
            }

            ++pos;
        }

        // The skipped position is written back, so callers and the later token reads agree on
        // where scanning stopped.
        this.currentPosition = pos;

        return pos;
    }
}
