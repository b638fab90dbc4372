/*
 * Runs as a Runnable and reads the static interstitial held by InterstitialAdManager at run time,
 * not at construction. When the ad is shown, the dialog and the navigation go to an
 * InterstitialAdListener, so moving on waits for the ad. Otherwise the task dismisses the dialog
 * itself and calls navigate.
 */
package tasks;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads2.InterstitialAdListener;
import app.ads2.InterstitialAdManager;
import app.ads2.NavigationAction;

/**
 * Runs after the loading dialog has been up for a moment: shows the held interstitial, or, when the
 * ad is gone or the activity is finishing, closes the dialog and continues at once.
 */
public final class DialogDismissTask implements Runnable {
    public final InterstitialAdManager manager;
    public final Dialog dialog;
    public final Activity activity;
    public final NavigationAction action;
    public final int kind;

    public DialogDismissTask(InterstitialAdManager manager, Dialog dialog, Activity activity, NavigationAction action, int kind) {
        this.manager = manager;
        this.dialog = dialog;
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        InterstitialAd ad = InterstitialAdManager.interstitialAd;
        // A finishing activity takes the fallback path even when an ad is loaded.
        if (ad != null && !activity.isFinishing()) {
            ad.setFullScreenContentCallback(new InterstitialAdListener(manager, activity, action, dialog));
            ad.show(activity);
        } else {
            try {
                // dismiss can throw once the dialog's window is gone; catching the exception lets
                // navigation still happen below.
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            action.navigate();
        }
    }
}
