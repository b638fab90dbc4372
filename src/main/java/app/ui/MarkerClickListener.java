package app.ui;

import android.view.View;

import com.mapbox.mapboxsdk.maps.g0_2;

import app.ads.binder.NullChecks;

import java.util.ArrayList;

public final class MarkerClickListener implements View.OnClickListener {

  public final MarkerViewHolder holder;

  public MarkerClickListener(MarkerViewHolder holder) {
    this.holder = holder;
  }

  /**
   * Does nothing once the weakly held map is gone. Otherwise it removes the marker from the
   * selection list if present, then detaches the view.
   */
  @Override
  public void onClick(View v) {
    g0_2 mapboxMap = holder.mapRef.get();

    if (mapboxMap != null) {
      NullChecks.check(mapboxMap.k.c.b);

      g0_2 mapboxMap1 = (g0_2) holder.mapRef.get();

      com.mapbox.mapboxsdk.annotations.Marker marker = (com.mapbox.mapboxsdk.annotations.Marker) holder.markerRef.get();

      if (marker != null && mapboxMap1 != null) {
        ArrayList<com.mapbox.mapboxsdk.annotations.Marker> selectedMarkers = mapboxMap1.k.e;
        if (selectedMarkers.contains(marker)) {
          if (marker.z) {
            marker.c();
          }
          selectedMarkers.remove(marker);
        }
      }

      holder.detach();
    }
  }
}
