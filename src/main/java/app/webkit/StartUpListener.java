/*
 * Single callback for a successful start, which receives a p_2 result.
 */
package app.webkit;

import com.mapbox.android.telemetry.p_2;

/**
 * Told when the WebView has started.
 */
public interface StartUpListener {
    void onSuccess(p_2 result);
}
