// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): receives the response information of a load.
package app.util;

import app.ads.binder.ResponseInfo;

public interface ResponseCallback {
    /**
     * A single-method callback that delivers one ResponseInfo per call.
     */
    void onResult(ResponseInfo responseInfo);
}
