/*
 * Implements the abstract loader-builder stub so that only one piece of state survives: the
 * AdListenerCallback handed to zzf is kept in a public field, and zze wraps this same builder in a
 * new StubAdLoader. Every other setter override, zzg through zzq, has an empty body, so the
 * arguments passed to them are dropped.
 */
package app.ads.binder;

import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzbgu;
import com.google.android.gms.internal.ads.zzbgx;
import com.google.android.gms.internal.ads.zzbha;
import com.google.android.gms.internal.ads.zzbhd;
import com.google.android.gms.internal.ads.zzbhh;
import com.google.android.gms.internal.ads.zzbhk;
import com.google.android.gms.internal.ads.zzblw;
import com.google.android.gms.internal.ads.zzbmf;

import app.ads.AdBinderParcelable;
import app.ads.FlagParcelable;

public final class AdCreatorStub extends AdLoaderBuilderStub {
    /**
     * Null until zzf runs; a later zzf call replaces it.
     */
    public AdListenerCallback callback;

    @Override
    public final AdLoader zze() {
        // Each call returns a new StubAdLoader built over this instance itself, not over a copy of
        // callback.
        return new StubAdLoader(this);
    }

    @Override
    public final void zzf(AdListenerCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void zzg(zzbgu zzbguVar) {
    }

    @Override
    public final void zzh(zzbgx zzbgxVar) {
    }

    @Override
    public final void zzi(String str, zzbhd zzbhdVar, zzbha zzbhaVar) {
    }

    @Override
    public final void zzj(zzbfl zzbflVar) {
    }

    @Override
    public final void zzk(zzbhh zzbhhVar, AdSizeParcel adSize) {
    }

    @Override
    public final void zzl(AdBinderParcelable adBinderParcelable) {
    }

    @Override
    public final void zzm(zzbhk zzbhkVar) {
    }

    @Override
    public final void zzn(zzblw zzblwVar) {
    }

    @Override
    public final void zzo(zzbmf zzbmfVar) {
    }

    @Override
    public final void zzp(FlagParcelable flagParcelable) {
    }

    @Override
    public final void zzq(ManagerBinder manager) {
    }
}
