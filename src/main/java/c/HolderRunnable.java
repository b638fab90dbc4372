/*
 * Prepares and starts the activity's MediaPlayer on the calling thread, then posts an
 * AnthemLoadRunnable to the UI thread: kind 0 after start, kind 1 after any exception.
 */
package c;

import android.net.Uri;

import app.listeners.AnthemCompletionListener;
import app.listeners.AnthemLoadRunnable;
import app.listeners.AnthemPlayRunnable;
import com.draderen.gps.map.location.routefinder.satelliteview.CountryActivity;

/**
 * Kind 20, run on a worker thread: loads the country's anthem into its player and starts it, then
 * reports success or failure to the UI thread.
 */
public final class HolderRunnable implements Runnable {
    public final Object payload;
    public final int kind;

    public HolderRunnable(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        // payload must be an AnthemPlayRunnable; this cast sits outside the try, so a wrong type
        // throws out of run instead of reporting kind 1.
        CountryActivity activity = ((AnthemPlayRunnable) payload).activity;
        try {
            // reset returns the player to idle, where setDataSource is allowed.
            activity.anthemPlayer.reset();
            activity.anthemPlayer.setDataSource(activity, Uri.parse(activity.fetchedValue));
            activity.anthemPlayer.prepare();
            activity.anthemPlayer.setOnCompletionListener(new AnthemCompletionListener((AnthemPlayRunnable) payload));
            activity.anthemPlayer.start();
            activity.runOnUiThread(new AnthemLoadRunnable(this, 0));
        } catch (Exception e) {
            activity.runOnUiThread(new AnthemLoadRunnable(this, 1));
        }
    }
}
