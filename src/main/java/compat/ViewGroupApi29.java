/*
 * Forwards to ViewGroup.suppressLayout, which is public only from API 29, so callers check the
 * version first.
 */
package compat;

import android.view.ViewGroup;

public final class ViewGroupApi29 {
    private ViewGroupApi29() {
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
