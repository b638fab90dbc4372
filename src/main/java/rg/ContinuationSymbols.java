/*
 * A non-instantiable holder of unique sentinels that are compared by identity. toString gives the
 * marker a readable name in logs and debuggers.
 */
package rg;

/** Marker values of a dispatched continuation's reusable slot. */
public final class ContinuationSymbols {
    /** The reusable continuation is claimed by a running resume. */
    public static final Object REUSABLE_CLAIMED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    private ContinuationSymbols() {
    }
}
