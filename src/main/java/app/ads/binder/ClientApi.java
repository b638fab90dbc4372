// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): the remote client factory.
package app.ads.binder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbox;

public interface ClientApi {
    /**
     * Returns a plain Object, so callers must cast the rewarded ad; the context arrives wrapped in
     * an IObjectWrapper.
     */
    Object newRewardedAd(IObjectWrapper context, String adUnitId, zzbox adapterCreator, int version);
}
