/*
 * Holds one mutable Configuration by reference, so flag changes made after construction show
 * through the final field.
 */
package ah;

/** JSON format holder with its configuration. */
public final class JsonFormat {
    public final Configuration configuration;

    public JsonFormat(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Its flag starts false, so enum matching is case-sensitive unless a caller sets it.
     */
    public static final class Configuration {
        /** Enum names are matched without regard to case. */
        public boolean decodeEnumsCaseInsensitive;
    }
}
