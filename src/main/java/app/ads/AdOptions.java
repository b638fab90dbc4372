/*
 * Holds ad-request settings copied once from an AdOptionsBuilder, so the fields cannot change
 * after construction. Primitive values are copied, while videoOptions keeps the builder's
 * VideoOptions reference.
 */
package app.ads;

import com.google.android.gms.ads.VideoOptions;

public final class AdOptions {
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final int mediaAspectRatio;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final VideoOptions videoOptions;
    public final boolean requestCustomMuteThisAd;

    /**
     * A null builder throws a NullPointerException on the first field read.
     */
    public AdOptions(AdOptionsBuilder builder) {
        this.returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
        this.imageOrientation = builder.imageOrientation;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.requestMultipleImages = builder.requestMultipleImages;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.videoOptions = builder.videoOptions;
        this.requestCustomMuteThisAd = builder.requestCustomMuteThisAd;
    }



}
