package app.ui;

import android.view.View;

import com.mapbox.mapboxsdk.maps.g0_2;

import app.ads.binder.NullChecks;

public final class MarkerLongClickListener implements View.OnLongClickListener {

  public final MarkerViewHolder holder;

  public MarkerLongClickListener(MarkerViewHolder holder) {
    this.holder = holder;
  }

  /**
   * Besides the check, nothing runs once the weakly held map has been collected.
   */
  @Override
  public final boolean onLongClick(View v) {
    g0_2 mapboxMap = holder.mapRef.get();
    if (mapboxMap != null) {
      NullChecks.check(mapboxMap.k.c.e);
    }

    // Always consumes the long click.
    return true;
  }
}
