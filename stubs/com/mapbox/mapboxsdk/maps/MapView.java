// Stand-in for the Mapbox Maps SDK MapView (the native renderer cannot run here): draws nothing,
// hands out one MapboxMap and delivers onMapReady later on the main looper, as the real view does.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapView extends FrameLayout {

    public interface OnDidFinishLoadingStyleListener {
        void onDidFinishLoadingStyle();
    }

    final Handler handler = new Handler(Looper.getMainLooper());
    final List<OnDidFinishLoadingStyleListener> didFinishLoadingStyleListeners = new CopyOnWriteArrayList<>();
    private MapboxMap mapboxMap;
    private boolean destroyed;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(170, 211, 223));
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (mapboxMap == null) {
            mapboxMap = new MapboxMap(this);
        }
        handler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(mapboxMap);
            }
        });
    }

    public void addOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener listener) {
        didFinishLoadingStyleListeners.add(listener);
    }

    boolean isDestroyed() {
        return destroyed;
    }

    /**
     * The bundle is ignored, so no saved map state comes back, unlike the SDK's MapView, which
     * restores its camera and settings from it.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        didFinishLoadingStyleListeners.clear();
    }

    /**
     * Nothing is written to the bundle, unlike the SDK's MapView, which saves the map state there.
     */
    public void onSaveInstanceState(Bundle outState) {
    }
}
