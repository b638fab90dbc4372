/*
 * Abstract data binding base holding four final views that a subclass passes up: the ad frame, a
 * button text, an image field named iv_surprice and a loading text. Subclasses must pass them in
 * that constructor order. DEFAULT_VALUE is fixed at 0 in the static initializer.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PosterAdBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout adContainer;
    public final TextView btnNext;
    public final ImageView iv_surprice;
    public final TextView tvLoadingAd;

    static {
        DEFAULT_VALUE = 0;
    }

    public PosterAdBinding(View view, FrameLayout adContainer, TextView btnNext, ImageView ivSurprice, TextView tvLoadingAd) {
        super(view);
        this.adContainer = adContainer;
        this.btnNext = btnNext;
        this.iv_surprice = ivSurprice;
        this.tvLoadingAd = tvLoadingAd;
    }
}
