// Stand-in for the Mapbox Maps SDK marker Icon (the native renderer cannot run here).
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

public class Icon {
    private final String id;
    private final Bitmap bitmap;

    Icon(String id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }

    public String getId() {
        return id;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Icon icon = (Icon) o;
        return id.equals(icon.id) && (bitmap == null ? icon.bitmap == null : bitmap.sameAs(icon.bitmap));
    }

    @Override
    public int hashCode() {
        return 31 * id.hashCode() + (bitmap == null ? 0 : bitmap.getWidth() * 31 + bitmap.getHeight());
    }
}
