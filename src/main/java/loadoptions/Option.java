/*
 * Options are made only through of, and with no equals override equality is identity, so a lookup
 * needs the very same instance.
 */
package loadoptions;

/** A named load option with its default value. */
public final class Option {
    public final Object defaultValue;
    public final String key;

    private Option(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static Option of(Object defaultValue, String key) {
        return new Option(defaultValue, key);
    }
}
