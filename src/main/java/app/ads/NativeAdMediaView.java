/*
 * A FrameLayout that takes media-content and scale-type calls and ignores both, so it shows only
 * children added to it.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/**
 * Only the context constructor exists, so inflating this view from XML fails.
 */
public final class NativeAdMediaView extends FrameLayout {

    public NativeAdMediaView(Context context) {
        super(context);
    }

    /**
     * Empty: the scale type isn't stored anywhere.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(MediaContent mediaContent) {
    }
}
