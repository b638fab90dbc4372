// Stand-in for a Google Mobile Ads internal constant holder (the SDK is not available).
package adsconst;

public final class AdsConstants {
    public static final int LOG_LEVEL = 3;

    private AdsConstants() {
    }
}
