// Stand-in for the Play Billing library (not served here): the billing override service of the testing client.
package com.google.android.gms.internal.play_billing;

import android.os.RemoteException;

public interface zzau {
    void zza(String packageName, String operation, Object callback) throws RemoteException;
}
