package app.ads.binder;

import android.os.IInterface;

/**
 * Binder interface in which onPaidEvent is code 1 and zzf is code 2.
 */
public interface PaidEventListener extends IInterface {
    boolean zzf();

    void onPaidEvent(AdValueParcel value);
}
