/*
 * Offers two interchangeable entry points for one view action.
 */
package app.accessibility;

import android.view.View;

/**
 * An accessibility action run on a view. Implementors override one of the two names; each
 * default forwards to the other.
 */
public interface ViewCommand {
    /**
     * If an implementer overrides neither method, the two defaults call each other until
     * StackOverflowError.
     */
    default boolean onClick(View view) {
        return perform(view);
    }

    default boolean perform(View view) {
        return onClick(view);
    }
}
