// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): the remote ad loader.
package app.ads.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLoader extends IInterface {
    /**
     * Callers must handle RemoteException, since a binder call can fail; StubAdLoader's version
     * never throws.
     */
    void zze(AdRequestParcel request) throws RemoteException;
}
