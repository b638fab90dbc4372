/*
 * Contract for the paid-event listener: zzf returns a boolean and onPaidEvent receives an
 * AdValueParcel.
 */
package app.ads.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface PaidEventListener extends IInterface {
    boolean zzf() throws RemoteException;

    void onPaidEvent(AdValueParcel value) throws RemoteException;
}
