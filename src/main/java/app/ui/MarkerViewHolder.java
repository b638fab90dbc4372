/*
 * Holds weak references to a marker's info-window view, its marker and its map, so that none of
 * them is kept alive by the holder. attach records the view and map and installs the click and
 * long-click listeners. detach removes the view from its parent once.
 */
package app.ui;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.mapbox.mapboxsdk.maps.MapboxMap;

import app.ads.binder.NullChecks;

import java.lang.ref.WeakReference;

public final class MarkerViewHolder {
  public WeakReference<View> viewRef;
  public WeakReference<com.mapbox.mapboxsdk.annotations.Marker> markerRef;
  public WeakReference<MapboxMap> mapRef;

  public PointF touchPoint;
  public float downX;
  public float downY;
  public float slop;
  public int lastAction;
  /**
   * This flag is set by attach and cleared by detach, which keeps detach from running twice.
   */
  public boolean attached;

  /**
   * attach must run first, because mapRef is dereferenced without a null check. If the map has
   * been collected, the holder stays attached.
   */
  public final void detach() {
    MapboxMap mapboxMap = this.mapRef.get();
    if (this.attached && mapboxMap != null) {
      this.attached = false;

      View markerView = this.viewRef.get();

      // The view is removed only if it still exists and has a parent.
      if (markerView != null && markerView.getParent() != null) {
        ((ViewGroup) markerView.getParent()).removeView(markerView);
      }

      if (this.markerRef != null) {
        com.mapbox.mapboxsdk.annotations.Marker marker = this.markerRef.get();
      }

      NullChecks.check(mapboxMap.getOnInfoWindowCloseListener());

      // Uses an empty weak reference rather than null, so the listeners' markerRef.get() calls
      // return null instead of throwing.
      this.markerRef = new WeakReference<com.mapbox.mapboxsdk.annotations.Marker>(null);
    }
  }

  /**
   * Each call installs fresh listener objects, replacing any earlier ones on the view.
   */
  public final void attach(View view, MapboxMap map) {
    mapRef = new WeakReference<>(map);
    attached = true;
    viewRef = new WeakReference<>(view);

    view.setOnClickListener(new MarkerClickListener(this));
    view.setOnLongClickListener(new MarkerLongClickListener(this));
  }
}
