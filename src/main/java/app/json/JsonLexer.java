/*
 * Shared error reporting for the JSON lexers; subclasses implement token reading and move
 * currentPosition.
 */
package app.json;

/**
 * Base of the JSON lexers: the source text and the current position (-1 once input is exhausted).
 */
public abstract class JsonLexer {
    public final String source;
    public int currentPosition;

    public JsonLexer(String source) {
        this.source = source;
    }

    public abstract boolean canConsumeValue();

    public abstract byte consumeNextToken();

    public abstract void consumeChar(char expected);

    public abstract byte peekNextToken();

    public abstract int skipWhitespaces();

    /** Fails: the expected character was not found at the current position. */
    public void failOnExpectedChar(char expected) {
        int position = currentPosition;
        // Reports the character just before position, or EOF at 0, -1 or past the end. Example:
        // source [1,2 with position 3 reports the comma.
        String found = position == -1 || position >= source.length() || position == 0
                ? "EOF" : String.valueOf(source.charAt(position - 1));
        // Mask 4 resets the hint to empty and keeps position as passed.
        fail(this, "Expected '" + expected + "', but had '" + found + "' instead", position, null, 4);
    }

    /**
     * Throws with the message and position; a negative position means the current one. mask
     * marks defaulted arguments (bit 1: position, bit 2: hint).
     */
    public static void fail(JsonLexer lexer, String message, int position, String hint, int mask) {
        // With this bit set the position argument is ignored and the lexer's current one is used.
        if ((mask & 2) != 0) {
            position = lexer.currentPosition;
        }
        if ((mask & 4) != 0) {
            hint = "";
        }
        String text = "Unexpected JSON token at offset " + position + ": " + message;
        // A null or empty hint adds no extra line.
        if (hint != null && !hint.isEmpty()) {
            text += "\n" + hint;
        }
        // Every path throws, so fail never returns normally.
        throw new IllegalArgumentException(text + "\nJSON input: " + lexer.source);
    }
}

