// Stand-in for the Play Billing library (not served here): passes a billing override answer on to the waiting callback.
package app.billing.task;

import com.google.android.gms.internal.play_billing.zzp;

public final class OverrideCallback {
    public final zzp callback;

    public OverrideCallback(zzp callback) {
        this.callback = callback;
    }

    /** The override service answered with a response code. */
    public void onResult(int responseCode) {
        callback.zzb(responseCode);
    }
}
