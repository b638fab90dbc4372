// Stand-in for the Mapbox Maps SDK (the native renderer cannot run here).
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

public final class IconFactory {
    private IconFactory() {
    }

    public static Icon recreate(String iconId, Bitmap bitmap) {
        return new Icon(iconId, bitmap);
    }
}
