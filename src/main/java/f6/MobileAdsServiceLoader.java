/*
 * Keeps a client, a context and an adapter creator, all set at construction.
 */
package f6;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbot;

/** Loader of the mobile ads service; no service is available here, so it gives null. */
public class MobileAdsServiceLoader {
    public final Object client;
    public final Context context;
    public final zzbot adapterCreator;

    public MobileAdsServiceLoader(Object client, Context context, zzbot adapterCreator) {
        this.client = client;
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    public Object load(Context context, boolean remote) {
        // Ignores both arguments and the stored fields, so callers always get null and must handle
        // it.
        return null;
    }
}

