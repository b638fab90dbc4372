/*
 * An immutable message payload: each constructor sets one field and leaves the other null, so text
 * is null for byte messages and bytes is null for text messages.
 */
package app.webkit;

/**
 * A web message: text or an array buffer.
 */
public final class MessageData {
    public final String text;
    public final byte[] bytes;

    public MessageData(String text) {
        this.text = text;
        this.bytes = null;
    }

    public MessageData(byte[] bytes) {
        this.text = null;
        this.bytes = bytes;
    }
}
