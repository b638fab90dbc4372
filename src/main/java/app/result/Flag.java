/*
 * Immutable pair of any value and a boolean mark set at construction.
 */
package app.result;

/**
 * A value with a boolean mark.
 */
public final class Flag {
    public final Object value;
    public final boolean set;

    public Flag(Object value, boolean set) {
        this.value = value;
        this.set = set;
    }
}
