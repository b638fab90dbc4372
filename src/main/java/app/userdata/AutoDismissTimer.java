/*
 * Counts down five seconds in one-second ticks and, on finishing, dismisses the held dialog if it
 * is still showing; ticks themselves do nothing.
 */
package app.userdata;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.CountDownTimer;

public final class AutoDismissTimer extends CountDownTimer {
    public final AlertDialog dialog;

    public AutoDismissTimer(AlertDialog alertDialog) {
        super(5000L, 1000L);
        this.dialog = alertDialog;
    }

    @Override
    public final void onFinish() {
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
