/*
 * Navigation step run after an interstitial closes, choosing its work by kind. Every kind
 * dismisses the dialog if it is still showing; kind 4 also sets the game activity's dice counter
 * text to 1.
 */
package app.transition;

import android.app.Activity;
import android.app.Dialog;

import com.draderen.gps.map.location.routefinder.satelliteview.game.MainGameActivity;

import app.ads2.NavigationAction;

/**
 * The step after an interstitial closes (or at once when none is loaded). Kind 4 belongs to the
 * game's watch-ad sheet: the sheet closes and one ad roll is unlocked.
 */
public final class AdDismissListener implements NavigationAction {
    public final int kind;
    public final Activity activity;
    public final Dialog dialog;

    public AdDismissListener(int kind, Activity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void navigate() {
        switch (kind) {
            case 4:
                // The isShowing check skips a dialog that is already gone, and the null check
                // skips a listener built without one.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ((MainGameActivity) activity).diceCountText.setText("1");
                return;
            default:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
        }
    }
}
