// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): source of click and view signals.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class zzauu {
    /** The view-signal provider, or null when there is none. */
    public Signals zzb() {
        return null;
    }

    public Uri zzd(Uri uri, Context context, View view, Activity activity) throws zzauv {
        throw new zzauv("No signals available.");
    }

    public interface Signals {
        String zzj(Context context, View view, Activity activity);
    }
}
