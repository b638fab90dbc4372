// Stand-in for the Mapbox Maps SDK MapboxMap (the native renderer cannot run here): keeps what the
// app sets (style, camera, markers) and loads each style asynchronously on the main looper.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.BaseMarkerOptions;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    public interface OnInfoWindowClickListener {
    }

    public interface OnInfoWindowLongClickListener {
    }

    public interface OnInfoWindowCloseListener {
    }

    /** Camera-move-started listener. */
    public interface OnCameraMoveStartedListener {
        /** The camera started moving for the given reason. */
        void onCameraMoveStarted(int reason);
    }

    /** Camera-move listener. */
    public interface OnCameraMoveListener {
        /** The camera moved. */
        void onCameraMove();
    }

    /** Camera-idle listener. */
    public interface OnCameraIdleListener {
        /** The camera became idle. */
        void onCameraIdle();
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final ArrayList<Marker> selectedMarkers = new ArrayList<>();
    private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();
    private Style style;
    private CameraPosition cameraPosition = new CameraPosition.Builder()
            .target(new com.mapbox.mapboxsdk.geometry.LatLng(0.0, 0.0)).zoom(0.0).tilt(0.0).bearing(0.0).build();
    private int lastAnimationDuration;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnInfoWindowLongClickListener onInfoWindowLongClickListener;
    private OnInfoWindowCloseListener onInfoWindowCloseListener;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The current style, or null while none is fully loaded. */
    public Style getStyle() {
        return style != null && style.isFullyLoaded() ? style : null;
    }

    /** Runs the callback now if a style is loaded, otherwise once the next style has loaded. */
    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (style != null && style.isFullyLoaded()) {
            onStyleLoaded.onStyleLoaded(style);
        } else {
            awaitingStyle.add(onStyleLoaded);
        }
    }

    /**
     * Replaces the style. Loading completes on the main looper: the style becomes fully loaded,
     * the callbacks waiting for it run, then the MapView's did-finish-loading-style listeners.
     */
    public void setStyle(String uri, final Style.OnStyleLoaded callback) {
        if (style != null) {
            style.clear();
        }
        final Style newStyle = new Style(uri);
        style = newStyle;
        if (callback != null) {
            awaitingStyle.add(callback);
        }
        mapView.handler.post(() -> {
            if (style != newStyle || mapView.isDestroyed()) {
                return;
            }
            newStyle.fullyLoaded = true;
            // Listeners added while this load is reported are called from the next load on.
            List<MapView.OnDidFinishLoadingStyleListener> listeners = new ArrayList<>(mapView.didFinishLoadingStyleListeners);
            List<Style.OnStyleLoaded> callbacks = new ArrayList<>(awaitingStyle);
            awaitingStyle.clear();
            for (Style.OnStyleLoaded onStyleLoaded : callbacks) {
                onStyleLoaded.onStyleLoaded(newStyle);
            }
            for (MapView.OnDidFinishLoadingStyleListener listener : listeners) {
                listener.onDidFinishLoadingStyle();
            }
        });
    }

    public Marker addMarker(BaseMarkerOptions markerOptions) {
        Marker marker = new Marker(markerOptions.position, markerOptions.title);
        markers.add(marker);
        return marker;
    }

    public void removeMarker(Marker marker) {
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        }
        selectedMarkers.remove(marker);
        markers.remove(marker);
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Marker> getSelectedMarkers() {
        return selectedMarkers;
    }

    /** Nothing is drawn, so the camera takes its end position at once; the duration is recorded. */
    public void animateCamera(CameraUpdate update, int durationMs) {
        cameraPosition = update.getCameraPosition(this);
        lastAnimationDuration = durationMs;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Duration in ms of the last animateCamera call (stand-in inspection helper). */
    public int getLastAnimationDuration() {
        return lastAnimationDuration;
    }

    public OnInfoWindowClickListener getOnInfoWindowClickListener() {
        return onInfoWindowClickListener;
    }

    public OnInfoWindowLongClickListener getOnInfoWindowLongClickListener() {
        return onInfoWindowLongClickListener;
    }

    public OnInfoWindowCloseListener getOnInfoWindowCloseListener() {
        return onInfoWindowCloseListener;
    }
}
