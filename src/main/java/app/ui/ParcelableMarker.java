/*
 * Marker options that can be written to a Parcel and compared by value. writeToParcel writes the
 * position, title and snippet, then a presence byte followed by the icon id and bitmap when an
 * icon is set. equals and hashCode use the same four fields: position, title, icon and snippet.
 */
package app.ui;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.annotations.BaseMarkerOptions;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class ParcelableMarker extends BaseMarkerOptions {

  public static final Parcelable.Creator<ParcelableMarker> CREATOR = new ParcelCreator(5);

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.position, flags);
    dest.writeString(this.title);
    dest.writeString(this.snippet);
    Icon icon = this.icon;
    boolean hasIcon = icon != null;
    // The presence byte tells the reader whether the icon fields follow. The reader must use the
    // same field order.
    dest.writeByte((byte) (hasIcon ? 1 : 0));
    if (hasIcon) {
      dest.writeString(icon.getId());
      dest.writeParcelable(this.icon.getBitmap(), flags);
    }
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = false;
    if (this == o) {
      return true;
    } else if (o != null) {
      Class<?> cls = o.getClass();
      // Requires exactly this class, so other BaseMarkerOptions types never compare equal.
      if (ParcelableMarker.class == cls) {
        BaseMarkerOptions markerBase = (ParcelableMarker) o;
        LatLng latLng = this.position;
        // Each field check treats two nulls as equal and a null against a non-null value as
        // unequal.
        if (latLng != null ? !latLng.equals(markerBase.position) : markerBase.position != null) {
          return false;
        }
        String title = this.title;
        if (title != null ? !title.equals(markerBase.title) : markerBase.title != null) {
          return false;
        }
        Icon iconInfo = this.icon;
        if (iconInfo != null ? !iconInfo.equals(markerBase.icon) : markerBase.icon != null) {
          return false;
        }
        String snippet = this.snippet;
        if (snippet != null ? !snippet.equals(markerBase.snippet) : markerBase.snippet != null) {
          return false;
        }
        result = true;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    LatLng latLng = this.position;
    // Fields are combined with the usual factor of 31 from a start of 1. With all four fields
    // null, the result is 923521 (31⁴).
    int hashCode = ((latLng != null ? latLng.hashCode() : 0) + 31) * 31;
    String title = this.title;
    int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
    Icon iconInfo = this.icon;
    int hashCode3 = (hashCode2 + (iconInfo != null ? iconInfo.hashCode() : 0)) * 31;
    String snippet = this.snippet;
    return hashCode3 + (snippet != null ? snippet.hashCode() : 0);
  }
}
