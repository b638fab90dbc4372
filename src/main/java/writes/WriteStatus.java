/*
 * numWrites starts at zero and rises by one on each increment call.
 */
package writes;

/** Counts the frames written during one flow-control pass. */
public final class WriteStatus {
    public long numWrites;

    public void incrementNumWrites() {
        numWrites++;
    }
}
