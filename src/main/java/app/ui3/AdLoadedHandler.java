/*
 * Callback that receives each loaded native ad with its request index.
 */
package app.ui3;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives a native ad loaded for the request with the given index.
 */
public interface AdLoadedHandler {
    void invoke(int index, NativeAd nativeAd);
}
