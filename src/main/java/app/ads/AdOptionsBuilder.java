// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): builder of native ad options.
package app.ads;

import com.google.android.gms.ads.VideoOptions;

public final class AdOptionsBuilder {
    public boolean returnUrlsForImageAssets;
    public boolean requestMultipleImages;
    public boolean requestCustomMuteThisAd;
    /**
     * Starts at 0, as the three booleans start false.
     */
    public int imageOrientation;
    /**
     * Starts at 1, not Java's default 0, as does adChoicesPlacement.
     */
    public int mediaAspectRatio = 1;
    public int adChoicesPlacement = 1;
    /**
     * Stays null until a caller sets it.
     */
    public VideoOptions videoOptions;
}
