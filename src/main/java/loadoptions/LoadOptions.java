/*
 * Looks option values up in a HashMap keyed by Option.
 */
package loadoptions;

import java.util.HashMap;
import java.util.Map;

/** Option values of one load; an option not set gives its default. */
public final class LoadOptions {
    public final Map<Option, Object> values = new HashMap<>();

    public Object get(Option option) {
        // containsKey decides, so an option set to null yields null, not its default.
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}
