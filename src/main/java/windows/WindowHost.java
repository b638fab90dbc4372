/*
 * Wraps one activity reference, set once at construction and never replaced.
 */
package windows;

import android.app.Activity;

/**
 * The activity whose window an overlay uses.
 */
public final class WindowHost {
    public final Activity activity;

    public WindowHost(Activity activity) {
        this.activity = activity;
    }
}
