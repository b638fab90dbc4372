/*
 * Mutable overlay state fields plus an event hook; notifyListener writes the event name and its
 * parameter map to the debug log.
 */
package app.signal;

import android.util.Log;

import java.util.Map;

/**
 * State of an ad overlay (its key, data and whether it is open) and the listener its events go to.
 */
public class AdOverlay {
    public String overlayKey;
    public Object overlayData;
    public boolean overlayActive;

    /** Reports an overlay event with its parameters. */
    public void notifyListener(String event, Map<String, String> params) {
        // A null map prints as "null" through string concatenation rather than throwing.
        Log.d("AdOverlay", event + " " + params);
    }
}
