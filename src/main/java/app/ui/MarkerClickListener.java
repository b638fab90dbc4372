/*
 * Handles a click on a marker's info-window view, but only while the map is still referenced. It
 * first checks the map's info-window click listener through NullChecks. It then hides the info
 * window and drops the marker from the map's selection if the marker is selected. Finally it
 * detaches the holder.
 */
package app.ui;

import android.view.View;

import com.mapbox.mapboxsdk.maps.MapboxMap;

import app.ads.binder.NullChecks;

import java.util.List;

public final class MarkerClickListener implements View.OnClickListener {

  public final MarkerViewHolder holder;

  public MarkerClickListener(MarkerViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    MapboxMap mapboxMap = holder.mapRef.get();

    if (mapboxMap != null) {
      NullChecks.check(mapboxMap.getOnInfoWindowClickListener());

      // The weak reference is read again, and this second read may also be null.
      MapboxMap mapboxMap1 = holder.mapRef.get();

      com.mapbox.mapboxsdk.annotations.Marker marker = holder.markerRef.get();

      if (marker != null && mapboxMap1 != null) {
        List<com.mapbox.mapboxsdk.annotations.Marker> selectedMarkers = mapboxMap1.getSelectedMarkers();
        // The selection change is made on the list returned by getSelectedMarkers.
        if (selectedMarkers.contains(marker)) {
          if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
          }
          selectedMarkers.remove(marker);
        }
      }

      // Detaches whenever the map is alive, even if the marker has already been collected.
      holder.detach();
    }
  }
}
