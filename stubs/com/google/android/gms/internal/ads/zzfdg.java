// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): adds click signals to a URL.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class zzfdg {
    public Uri zza(Uri uri, Context context, View view, Activity activity) throws zzauv {
        throw new zzauv("No click signals available.");
    }
}
