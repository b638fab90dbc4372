/*
 * Turns a native ad load failure into a log line naming the slot index and the error message, then
 * hands that same index to the AdFailedHandler given at construction.
 */
package app.ui3;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailedListener extends AdListener {
    public final int index;
    public final AdFailedHandler onFailed;

    public NativeAdFailedListener(int index, AdFailedHandler handler) {
        this.index = index;
        this.onFailed = handler;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int index = this.index;
        Log.e("NativeAdsHelper", "Ad failed to load for index " + index + ": " + error.getMessage());
        this.onFailed.invoke(index);
    }
}
