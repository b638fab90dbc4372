// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): the remote ad-loader builder.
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

/**
 * An abstract builder surface: one method returns the loader, and every other method takes one
 * piece of setup and returns nothing.
 */
public abstract class AdLoaderBuilderStub {
    /**
     * The only method that returns a value; the setters return void, so calls can't be chained.
     */
    public abstract AdLoader zze();

    public abstract void zzf(AdListenerCallback callback);

    public abstract void zzg(zzbgu value);

    public abstract void zzh(zzbgx value);

    /**
     * Takes a name plus two values; with zzk, it is one of only two setters taking more than one
     * argument.
     */
    public abstract void zzi(String name, zzbhd value, zzbha other);

    public abstract void zzj(zzbfl value);

    public abstract void zzk(zzbhh value, AdSizeParcel adSize);

    public abstract void zzl(AdBinderParcelable value);

    public abstract void zzm(zzbhk value);

    public abstract void zzn(zzblw value);

    public abstract void zzo(zzbmf value);

    public abstract void zzp(FlagParcelable value);

    public abstract void zzq(ManagerBinder manager);
}
