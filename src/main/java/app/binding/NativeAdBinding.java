/*
 * Binds a native ad layout. The root is a RelativeLayout, slot 1 is a frame passed up as
 * frameLayout3, slot 6 is a button text view, and slot 2 is an optional included ad view that must
 * contain seven specific children. The constructor checks that included view when it is present
 * and throws with the resource name of the first missing child. It then tags the view and requests
 * a rebind, and the dirty flag cycles from 1 to 0 as executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding extends TextFrameBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView6, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.textView6, 5);
        sparseIntArray.put(R.id.btnNext, 6);
        sparseIntArray.put(R.id.tvLoadingAd, 7);
    }

    public NativeAdBinding(View view) {
        // Slots 3 to 7 come from sViewsWithIds. Slot 0 is the root, and slots 1 and 2 (the frame
        // and the included ad view) have no id entry in this table.
        this(view, mapBindings(view, 8, sViewsWithIds));
    }

    private NativeAdBinding(View view, Object[] bindings) {
        super(view, (TextView) bindings[6], (FrameLayout) bindings[1]);
        ImageView imageView6 = (ImageView) bindings[3];
        TextView textView6 = (TextView) bindings[5];
        TextView tvLoadingAd = (TextView) bindings[7];
        TextView tvTitle = (TextView) bindings[4];
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        Object adViewObject = bindings[2];
        // When slot 2 is null the whole child check is skipped.
        if (adViewObject != null) {
            View adView = (View) adViewObject;
            // i always holds the id being checked, and each success moves it to the next id before
            // that lookup. On failure it therefore names the first missing child. Example: if the
            // advertiser and body views are found but call-to-action is missing, i stays at
            // R.id.ad_call_to_action.
            int i = R.id.ad_advertiser;
            // The included native ad layout must contain every required view
            requiredViews:
            {
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(adView, R.id.ad_advertiser)) != null) {
                    i = R.id.ad_body;
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(adView, R.id.ad_body)) != null) {
                        i = R.id.ad_call_to_action;
                        if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(adView, R.id.ad_call_to_action)) != null) {
                            i = R.id.ad_headline;
                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(adView, R.id.ad_headline)) != null) {
                                i = R.id.ad_media;
                                if (((MediaView) androidx.viewbinding.ViewBindings.findChildViewById(adView, R.id.ad_media)) != null) {
                                    i = R.id.ad_stars;
                                    if (((RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(adView, R.id.ad_stars)) != null) {
                                        i = R.id.adText;
                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(adView, R.id.adText)) != null) {
                                            // All seven children were found. This cast throws
                                            // ClassCastException if the included view is not a
                                            // NativeAdView, and the break skips the throw.
                                            NativeAdView nativeAdView = (NativeAdView) adView;
                                            break requiredViews;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the id held in i
                // into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(i)));
            }
        }
        // The super constructor set frameLayout3 from slot 1, so slot 1 must be non-null by this
        // point.
        this.frameLayout3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // Bindings are pending until the dirty flags have been cleared
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
