/*
 * Holds only the view, fixed at construction; there is no controller field.
 */
package app.compat;

import android.view.View;

/**
 * Insets control before API 30: only the view is kept.
 */
public final class InsetsControllerLegacy {
    public final View view;

    public InsetsControllerLegacy(View view) {
        this.view = view;
    }
}
