/*
 * Holds an app context and the connectivity service, looked up from that context once at
 * construction.
 */
package ef;

import android.content.Context;
import android.net.ConnectivityManager;

/** Watches connectivity through a NetworkCallback, or a broadcast receiver on older systems. */
public final class NetworkMonitor {
    public final Context context;
    public final ConnectivityManager connectivityManager;

    public NetworkMonitor(Context context) {
        this.context = context;
        // getSystemService can return null, so connectivityManager may be null.
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
