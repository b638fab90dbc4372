// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): the SDK's settings.
package app.ads.binder;

import com.google.android.gms.internal.ads.zzbbz;

/**
 * A private constructor and two static fields that refer to one object mean both give the same
 * flags.
 */
public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    /** The same settings as {@link #instance}. */
    public static final AdsSettings current = instance;

    public final Flags flags = new Flags();

    private AdsSettings() {
    }

    public static final class Flags {
        /** The value of a flag: its default, as nothing overrides flags here. */
        public Object zzd(zzbbz flag) {
            // Returns flag.defaultValue as it is; passing a null flag throws NullPointerException.
            return flag.defaultValue;
        }
    }
}
