/*
 * Static helpers for connectivity, ads and uris. isOnline decides from the active network's
 * transports. loadBanner uses isOnline and the premium flag to either skip a banner or start a
 * request. populateNativeAdView wires up a native ad layout's parts and fills them, and
 * isMediaStoreUri tests a uri's scheme and authority. None of them keep state, and the private
 * constructor blocks instances.
 */
package grpc.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads2.AdCallback;
import app.ads2.BannerAdListener;
import app.consent.holder.AppPrefs;
import app.ui2.ObjectHolder;

/**
 * Connectivity check, banner and native ad slot filling, and the media-store uri test.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * True when the active network is carried over Wi-Fi, cellular or Ethernet.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service means offline.
        if (cm == null) {
            return false;
        }
        // A missing active network means offline too.
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        // Only these three transports count. A network that shows none of them, or that returns no
        // capabilities, counts as offline.
        return caps != null
                && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    /**
     * Requests a banner into the container. A premium user or an offline device gets no request
     * and the callback empties the container.
     */
    public static void loadBanner(Activity activity, FrameLayout adContainer, AdCallback callback) {
        // Premium is checked first, so premium users never trigger the connectivity lookup.
        if (AppPrefs.isInAppPremium() || !isOnline(activity)) {
            // Neither case sends a request; the caller's views are cleared instead.
            callback.clearViews();
            return;
        }
        // This method never adds the view to adContainer; the listener receives the container, the
        // view and the callback.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_id));
        adView.setAdSize(AdSize.BANNER);
        // callback must also be an ObjectHolder, or this cast throws ClassCastException.
        adView.setAdListener(new BannerAdListener((ObjectHolder) callback, adContainer, adView));
        // Each call builds a fresh default request; nothing is kept between banners.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the ad view's parts from the ad, hides the parts the ad lacks, then registers the ad.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Each part is registered from the layout by id first, so the getters below return the
        // view found there, or null when the layout lacks that id.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // The casts below require the headline and advertiser to be TextViews, the call to action
        // a Button, the icon an ImageView and the stars a RatingBar.
        View headline = adView.getHeadlineView();
        // The headline is set with no change to its visibility, even when the ad's headline is
        // null.
        if (headline != null) {
            ((TextView) headline).setText(nativeAd.getHeadline());
        }
        if (mediaView != null) {
            // Media and icon use GONE, so their space collapses; the text parts and stars use
            // INVISIBLE and keep their place in the layout.
            if (nativeAd.getMediaContent() == null) {
                mediaView.setVisibility(View.GONE);
            } else {
                mediaView.setVisibility(View.VISIBLE);
                mediaView.setMediaContent(nativeAd.getMediaContent());
            }
        }

        View body = adView.getBodyView();
        if (body != null) {
            if (nativeAd.getBody() == null) {
                body.setVisibility(View.INVISIBLE);
            } else {
                body.setVisibility(View.VISIBLE);
                ((TextView) body).setText(nativeAd.getBody());
            }
        }

        View callToAction = adView.getCallToActionView();
        if (callToAction != null) {
            if (nativeAd.getCallToAction() == null) {
                callToAction.setVisibility(View.INVISIBLE);
            } else {
                callToAction.setVisibility(View.VISIBLE);
                ((Button) callToAction).setText(nativeAd.getCallToAction());
            }
        }

        View icon = adView.getIconView();
        if (icon != null) {
            // Without an icon asset the view is hidden; otherwise the asset's drawable is shown.
            if (nativeAd.getIcon() == null) {
                icon.setVisibility(View.GONE);
            } else {
                ((ImageView) icon).setImageDrawable(nativeAd.getIcon().getDrawable());
                icon.setVisibility(View.VISIBLE);
            }
        }

        View advertiser = adView.getAdvertiserView();
        if (advertiser != null) {
            if (nativeAd.getAdvertiser() == null) {
                advertiser.setVisibility(View.INVISIBLE);
            } else {
                ((TextView) advertiser).setText(nativeAd.getAdvertiser());
                advertiser.setVisibility(View.VISIBLE);
            }
        }

        View stars = adView.getStarRatingView();
        if (stars != null) {
            // The rating is a boxed number, so null means there is no rating; otherwise it is
            // passed on as a float.
            if (nativeAd.getStarRating() == null) {
                stars.setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) stars).setRating(nativeAd.getStarRating().floatValue());
                stars.setVisibility(View.VISIBLE);
            }
        }

        // Registered last, after every part has been filled and shown or hidden.
        adView.setNativeAd(nativeAd);
    }

    /** Same as {@link #populateNativeAdView}. */
    public static void bindNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // Delegates without change, so both names always behave the same.
        populateNativeAdView(nativeAd, adView);
    }

    /** True for content uris of the media store (authority "media"). */
    public static boolean isMediaStoreUri(Uri uri) {
        // Calling equals on the constants makes a null scheme or authority give false instead of
        // throwing, and a null uri also gives false.
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }
}
