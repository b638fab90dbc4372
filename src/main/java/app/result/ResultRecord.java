/*
 * Immutable bundle of a changed root's key, attribute builder, summary and flag, handed on as one
 * record.
 */
package app.result;

import app.model.NodeBuilder;
import app.model.NodeKey;

/**
 * A changed root ready to be written.
 */
public final class ResultRecord {
    public final NodeKey key;
    /**
     * Holds the builder itself, so values set on it later still change this record.
     */
    public final NodeBuilder attributes;
    public final ItemSummary summary;
    public final Flag flag;

    public ResultRecord(NodeKey key, NodeBuilder attributes, ItemSummary summary, Flag flag) {
        this.key = key;
        this.attributes = attributes;
        this.summary = summary;
        this.flag = flag;
    }
}
