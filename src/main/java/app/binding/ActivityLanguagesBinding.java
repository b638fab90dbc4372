package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of activity_languages, looked up by LanguagesActivity: a root, b barrier, c nativeAdLayout,
 * d progressBar, e recyclerView, f tvContinue, g tvLoadingAd, h tvTitle.
 */
public final class ActivityLanguagesBinding {
    public final ConstraintLayout a;
    public final Barrier b;
    public final FrameLayout c;
    public final ProgressBar d;
    public final RecyclerView e;
    public final ImageView f;
    public final TextView g;
    public final MaterialTextView h;

    public ActivityLanguagesBinding(ConstraintLayout root, Barrier barrier, FrameLayout nativeAdLayout,
            ProgressBar progressBar, RecyclerView recyclerView, ImageView tvContinue, TextView tvLoadingAd,
            MaterialTextView tvTitle) {
        this.a = root;
        this.b = barrier;
        this.c = nativeAdLayout;
        this.d = progressBar;
        this.e = recyclerView;
        this.f = tvContinue;
        this.g = tvLoadingAd;
        this.h = tvTitle;
    }
}
