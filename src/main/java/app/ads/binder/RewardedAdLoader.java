/*
 * Supplies the three ways RemoteCall can obtain a rewarded ad: a RewardedAdFallback, an ad built
 * locally by zzbwm.zza, or one created through ClientApi.newRewardedAd. The local and remote paths
 * both use the context, ad unit id and options captured at construction, while the fallback uses
 * only the context.
 */
package app.ads.binder;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.zzbot;
import com.google.android.gms.internal.ads.zzbox;
import com.google.android.gms.internal.ads.zzbwm;

import java.util.Objects;

public final class RewardedAdLoader extends RemoteCall {
    public final Context context;
    public final String adUnitId;
    public final zzbox options;

    public RewardedAdLoader(android.support.v4.media.b_2 helper, Context context, String adUnitId, zzbot options) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.options = options;
        // helper is null-checked only after the fields are set, and it is not stored.
        Objects.requireNonNull(helper);
    }

    @Override
    public final Object createFallback() {
        android.support.v4.media.b_2.a(this.context, "rewarded");
        return new RewardedAdFallback();
    }

    @Override
    public final Object createLocal() {
        return zzbwm.zza(this.context, this.adUnitId, this.options);
    }

    @Override
    public final Object createRemote(ClientApi clientApi) {
        // The context is wrapped with ObjectWrapper so it can be passed across the ClientApi
        // interface.
        return clientApi.newRewardedAd(ObjectWrapper.wrap(this.context), this.adUnitId, this.options, 253410000);
    }
}
