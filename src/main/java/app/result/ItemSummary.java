/*
 * Immutable wrapper around the value describing a written item afterwards.
 */
package app.result;

/**
 * What a written item looks like afterwards.
 */
public final class ItemSummary {
    public final Object value;

    public ItemSummary(Object value) {
        this.value = value;
    }
}
