// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): failure to add signals to a URL.
package com.google.android.gms.internal.ads;

public class zzauv extends Exception {
    public zzauv(String message) {
        super(message);
    }
}
