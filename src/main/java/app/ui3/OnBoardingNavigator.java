/*
 * Deferred navigation step out of onboarding: the action code fixed at construction picks the next
 * screen when navigate runs, and the onboarding activity is finished on either branch.
 */
package app.ui3;

import android.content.Intent;

import app.ads2.NavigationAction;

import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.onboarding.OnBoardingScreenActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity;

public final class OnBoardingNavigator implements NavigationAction {
    public final int action;
    public final OnBoardingScreenActivity activity;

    public OnBoardingNavigator(OnBoardingScreenActivity onBoardingScreenActivity, int action) {
        this.action = action;
        this.activity = onBoardingScreenActivity;
    }

    // Action 0 opens the remove-ads screen; any other action opens the main screen.
    @Override
    public final void navigate() {
        int target = this.action;
        OnBoardingScreenActivity onBoardingScreenActivity = this.activity;
        switch (target) {
            case 0:
                Intent intent = new Intent(onBoardingScreenActivity, RemoveAdsActivity.class);
                intent.putExtra("comingFrom", "language");
                onBoardingScreenActivity.startActivity(intent);
                // finish runs after startActivity, so onboarding leaves the back stack once the
                // next screen has been requested.
                onBoardingScreenActivity.finish();
                return;
            default:
                Intent intent2 = new Intent(onBoardingScreenActivity, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task before MainActivity
                // starts, so Back cannot return to any earlier screen; every non-zero action, for
                // example 1 or -1, takes this path.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent2.putExtra("fromLanguage", true);
                onBoardingScreenActivity.startActivity(intent2);
                onBoardingScreenActivity.finish();
                return;
        }
    }
}
