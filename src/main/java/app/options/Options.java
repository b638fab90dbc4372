/*
 * Immutable pair of an int value and an OptionsMode, both set at construction.
 */
package app.options;

/**
 * A count and a mode.
 */
public final class Options {
    public final int value;
    public final OptionsMode mode;

    public Options(int value, OptionsMode mode) {
        this.value = value;
        this.mode = mode;
    }
}
