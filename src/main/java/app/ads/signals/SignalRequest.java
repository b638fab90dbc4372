// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): a signal request.
package app.ads.signals;

import android.content.Context;

public class SignalRequest {
    /**
     * Public and null until a caller assigns it.
     */
    public Context context;
}
