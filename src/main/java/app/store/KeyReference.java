/*
 * Immutable reference holding the NodeKey of one document.
 */
package app.store;

import app.model.NodeKey;

/** Reference to a document by key. */
public final class KeyReference {
    public final NodeKey key;

    public KeyReference(NodeKey key) {
        this.key = key;
    }
}
