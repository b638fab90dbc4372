/*
 * Handles a long click on a marker's info-window view. While the map is still referenced, it
 * checks the map's info-window long-click listener through NullChecks. Otherwise it does nothing.
 */
package app.ui;

import android.view.View;

import com.mapbox.mapboxsdk.maps.MapboxMap;

import app.ads.binder.NullChecks;

public final class MarkerLongClickListener implements View.OnLongClickListener {

  public final MarkerViewHolder holder;

  public MarkerLongClickListener(MarkerViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final boolean onLongClick(View v) {
    MapboxMap mapboxMap = holder.mapRef.get();
    if (mapboxMap != null) {
      NullChecks.check(mapboxMap.getOnInfoWindowLongClickListener());
    }

    // Always consumes the long click.
    return true;
  }
}
