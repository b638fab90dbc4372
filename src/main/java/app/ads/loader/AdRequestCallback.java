/*
 * An AdRequest subtype whose one constructor passes the given AdRequest.Builder straight to the
 * AdRequest constructor.
 */
package app.ads.loader;

import com.google.android.gms.ads.AdRequest;

public class AdRequestCallback extends AdRequest {

    public AdRequestCallback(AdRequest.Builder adRequestListener) {
        super(adRequestListener);
    }
}
