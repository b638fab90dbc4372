/*
 * Checks the four arguments of a static load call in the order context, ad unit id, callback,
 * request, and throws NullPointerException with a message naming the first one that is null; when
 * none is null, the checks are the whole body and the method returns.
 */
package app.ads.loader;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerAdLoader extends InterstitialAd {

    public static void load(
            Context context,
            String adUnitId,
            AdRequestCallback adLoaderCallback,
            AdManagerAdRequest adManagerAdRequest) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (adUnitId == null) {
            throw new NullPointerException("AdUnitId cannot be null.");
        }
        if (adLoaderCallback == null) {
            throw new NullPointerException("LoadCallback cannot be null.");
        }
        if (adManagerAdRequest == null) {
            throw new NullPointerException("AdManagerAdRequest cannot be null.");
        }
    }
}
