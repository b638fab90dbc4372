/*
 * Handles the back action on the remove-ads screen: when the screen was opened from the language
 * step it starts MainActivity with fromLanguage=true and then closes, and otherwise it just
 * closes.
 */
package app.billing;

import android.content.Intent;
import android.view.View;

import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity;

public final class RemoveAdsBackClickListener implements View.OnClickListener {
    public final RemoveAdsActivity activity;

    public RemoveAdsBackClickListener(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // comingFrom must not be null because equals is called on it; any value other than
        // "language" only finishes the activity.
        if (activity.comingFrom.equals("language")) {
            final Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("fromLanguage", true);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
