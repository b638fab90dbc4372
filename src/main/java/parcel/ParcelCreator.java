/*
 * Rebuilds objects from a Parcel by switching on the kind fixed at construction. For kind 5 it
 * creates an empty marker and fills the position, title, snippet and an optional icon from the
 * stream, and newArray returns a matching typed array. Both methods throw for any other kind.
 */
package parcel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;

import app.ui.ParcelableMarker;

/**
 * Parcelable.Creator shared by several parcelable classes; kind picks the class it reads.
 * Kind 5: ParcelableMarker, read in the order its writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 5: {
                ParcelableMarker marker = new ParcelableMarker();
                // The LatLng class loader is passed so the position can be unmarshalled whichever
                // loader the caller runs under.
                marker.position = source.readParcelable(LatLng.class.getClassLoader());
                marker.title = source.readString();
                marker.snippet = source.readString();
                // A flag byte of 1 means an icon id and a bitmap follow; any other value leaves
                // icon unset. The reads must match the writer's order exactly, or every later
                // field shifts.
                if (source.readByte() == 1) {
                    String iconId = source.readString();
                    Bitmap bitmap = source.readParcelable(Bitmap.class.getClassLoader());
                    marker.icon = IconFactory.recreate(iconId, bitmap);
                }
                return marker;
            }
            default:
                // An unknown kind fails at once instead of returning null.
                throw new IllegalArgumentException("No parcelable class for kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                // A typed array, so callers get ParcelableMarker[] rather than Object[].
                return new ParcelableMarker[size];
            default:
                throw new IllegalArgumentException("No parcelable class for kind " + this.kind);
        }
    }
}
