/*
 * Mutable record of a node read from the store: its attributes, whether it exists, and an opaque
 * state set later.
 */
package app.model;

/**
 * A node read from the store: present or absent, with its attributes and state.
 */
public class NodeValue {
    public final Attributes attributes;
    /**
     * Null until setState is called.
     */
    public Object state;
    public boolean present;

    public NodeValue(Attributes attributes, boolean present) {
        this.attributes = attributes;
        this.present = present;
    }

    public boolean isPresent() {
        return present;
    }

    public void setState(Object state) {
        this.state = state;
    }
}
