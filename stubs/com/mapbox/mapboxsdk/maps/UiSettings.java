// Stand-in for the Mapbox Maps SDK UiSettings (the native renderer cannot run here): keeps the compass settings.
package com.mapbox.mapboxsdk.maps;

import android.view.Gravity;

public final class UiSettings {
    private boolean compassEnabled = true;
    private int compassGravity = Gravity.TOP | Gravity.END;

    UiSettings() {
    }

    /** Puts the compass settings back to their defaults. */
    public void reset() {
        compassEnabled = true;
        compassGravity = Gravity.TOP | Gravity.END;
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassGravity(int gravity) {
        this.compassGravity = gravity;
    }

    public int getCompassGravity() {
        return compassGravity;
    }
}
