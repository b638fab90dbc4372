/*
 * One result item in two shapes: a root key with its edge list, or a written node with its
 * summary; create builds the second shape with key and edges null.
 */
package app.result;

import app.model.NodeKey;
import app.model.NodeValue;

import java.util.List;

/**
 * A root with its attribute changes, or a written node with its summary.
 */
public final class SolutionItem {
    public final NodeKey key;
    public final List<Edge> edges;
    public final NodeValue node;
    public final ItemSummary summary;

    public SolutionItem(NodeKey key, List<Edge> edges, NodeValue node, ItemSummary summary) {
        this.key = key;
        this.edges = edges;
        this.node = node;
        this.summary = summary;
    }

    /** The item of a written node; null when the node is absent and has no summary. */
    public static SolutionItem create(NodeValue node, ItemSummary summary) {
        // Only an absent node with no summary yields null; a present node with a null summary, or
        // an absent node with a summary, still gets an item.
        if (!node.isPresent() && summary == null) {
            return null;
        }
        return new SolutionItem(null, null, node, summary);
    }
}
