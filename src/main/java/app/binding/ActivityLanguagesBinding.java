/*
 * Each field is a final reference set once by the constructor, so the binding stays tied to one
 * inflated layout; inflating again needs a new binding. Unlike HomeAppBinding, it doesn't
 * implement ViewBinding, so code expecting that interface can't take it.
 */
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
 * Views of activity_languages, looked up by LanguagesActivity.
 */
public final class ActivityLanguagesBinding {
    public final ConstraintLayout root;
    public final Barrier barrier;
    public final FrameLayout nativeAdLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * An ImageView despite its tv prefix, so text calls don't apply to it.
     */
    public final ImageView tvContinue;
    public final TextView tvLoadingAd;
    /**
     * The only MaterialTextView here; tvLoadingAd is a plain TextView.
     */
    public final MaterialTextView tvTitle;

    public ActivityLanguagesBinding(ConstraintLayout root, Barrier barrier, FrameLayout nativeAdLayout,
            ProgressBar progressBar, RecyclerView recyclerView, ImageView tvContinue, TextView tvLoadingAd,
            MaterialTextView tvTitle) {
        this.root = root;
        this.barrier = barrier;
        this.nativeAdLayout = nativeAdLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvContinue = tvContinue;
        this.tvLoadingAd = tvLoadingAd;
        this.tvTitle = tvTitle;
    }
}
