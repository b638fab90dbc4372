/*
 * Keeps byte strings together with an int-array trie over them; both arrays are stored as passed,
 * without copying.
 */
package eh;

import okio.ByteString;

/** Options: the byte strings in the caller's order and the trie that selects among them. */
public final class ByteStringOptions {
    public final ByteString[] byteStrings;
    public final int[] trie;

    public ByteStringOptions(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }
}

