/*
 * Handles clicks on dialog buttons and picks the action by mode. The activity is cast to the type
 * each mode expects, so pairing a mode with the wrong activity throws ClassCastException. Mode 0
 * dismisses the dialog on MainActivity and asks for notification permission. Mode 1 shows an
 * interstitial ad on MainGameActivity. Other modes dismiss the dialog as an AlertDialog and open
 * UserDetailActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;


import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.game.MainGameActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.game.UserDetailActivity;

import androidx.core.app.ActivityCompat;
import app.transition.AdDismissListener;
import app.ads2.InterstitialAdManager;

public final class DialogActionClickListener implements android.view.View.OnClickListener{

    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final android.app.Dialog dialog;

    public DialogActionClickListener(androidx.appcompat.app.AppCompatActivity activity, android.app.Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        int mode = this.mode;
        android.app.Dialog dialog = this.dialog;
        androidx.appcompat.app.AppCompatActivity context = this.activity;
        switch (mode) {
            case 0:
                MainActivity activity = (MainActivity) (context);
                activity.getClass();
                dialog.dismiss();
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
                // skip the request.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    // The answer reaches MainActivity's permission result callback with request
                    // code 88.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 88);}
                return;
            case 1:
                MainGameActivity gameActivity = (MainGameActivity) (context);
                gameActivity.getClass();
                // This branch does not dismiss the dialog itself; it is handed to an
                // AdDismissListener built with mode 4.
                new InterstitialAdManager().showInterstitial(gameActivity,
                        new AdDismissListener(4, gameActivity, dialog));
                return;
            default:
                Context gameContext = (MainGameActivity) (context);
                // This mode requires the dialog to be an AlertDialog.
                android.app.AlertDialog alertDialog = (android.app.AlertDialog) (dialog);
                gameContext.getClass();
                alertDialog.dismiss();
                Intent intent = new Intent(gameContext, UserDetailActivity.class);
                gameContext.startActivity(intent);
                return;
        }
    }
}
