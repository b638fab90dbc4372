// Stand-in for the Play Billing library (not served here): the callback for a billing override answer.
package app.billing.task;

import com.google.android.gms.internal.play_billing.zzp;

public final class OverrideCallback {
    public OverrideCallback(zzp callback) {
    }
}
