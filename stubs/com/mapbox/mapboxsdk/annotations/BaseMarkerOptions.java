// Stand-in for the Mapbox Maps SDK marker options (the native renderer cannot run here).
package com.mapbox.mapboxsdk.annotations;

import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

public abstract class BaseMarkerOptions implements Parcelable {
    public LatLng position;
    public String snippet;
    public String title;
    public Icon icon;
}
