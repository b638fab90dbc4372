package f6;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbot;

/** Loader of the mobile ads service; no service is available here, so it gives null. */
public class m_2 {
    public final Object client;
    public final Context context;
    public final zzbot adapterCreator;

    public m_2(Object client, Context context, zzbot adapterCreator) {
        this.client = client;
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    public Object d(Context context, boolean remote) {
        return null;
    }
}

