package app.ui3;

import android.util.Log;

import app.callbacks.SelectionCallback;
import app.util.AdLoadError;
import app.util.AdLoadListener;

public final class NativeAdFailedListener extends AdLoadListener {
    public final int index;
    public final SelectionCallback onFailed;

    public NativeAdFailedListener(int index, AdFailedHandler handler) {
        this.index = index;
        this.onFailed = handler;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        int index = this.index;
        Log.e("NativeAdsHelper", "Ad failed to load for index " + index + ": " + error.message);
        this.onFailed.invoke(index);
    }
}
