package eh;

import okio.ByteString;

/** Options: the byte strings in the caller's order and the trie that selects among them. */
public final class v_2 {
    public final ByteString[] byteStrings;
    public final int[] trie;

    public v_2(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }
}

