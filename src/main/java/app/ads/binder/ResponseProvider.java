// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): gives the response information of a loaded ad.
package app.ads.binder;

import android.os.RemoteException;

public interface ResponseProvider {
    /**
     * Declares RemoteException, so every caller must catch or rethrow it.
     */
    ResponseInfo getResponseInfo() throws RemoteException;
}
