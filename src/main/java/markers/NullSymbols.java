/*
 * Holds a sentinel that overrides only toString, so equality with it is identity.
 */
package markers;

/** Marker objects. */
public final class NullSymbols {
    /** Stored in place of null. */
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private NullSymbols() {
    }
}

