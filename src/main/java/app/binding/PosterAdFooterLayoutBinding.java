/*
 * Binds a layout with a RelativeLayout root and eight id-mapped views. It uses the same id-to-slot
 * table and slot-to-field wiring as PosterAdFooterBinding but extends PosterAdLayoutBinding. Slot
 * 8 goes up as the ad frame, slot 4 as the button, slot 6 as the image and slot 7 as the loading
 * text. The dirty flag is 1 after construction and becomes 0 once executeBindings runs, which
 * binds nothing else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

public final class PosterAdFooterLayoutBinding extends PosterAdLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView6, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.textView6, 3);
        sparseIntArray.put(R.id.btnNext, 4);
        sparseIntArray.put(R.id.rlFooterPanel, 5);
        sparseIntArray.put(R.id.ivPosterImg, 6);
        sparseIntArray.put(R.id.tvLoadingAd, 7);
        sparseIntArray.put(R.id.adContainer, 8);
    }

    public PosterAdFooterLayoutBinding(View view) {
        // Nine slots: slot 0 for the root and slots 1 to 8 from sViewsWithIds.
        this(view, mapBindings(view, 9, sViewsWithIds));
    }

    private PosterAdFooterLayoutBinding(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[8], (TextView) bindings[4], (ImageView) bindings[6], (TextView) bindings[7]);
        ImageView imageView6 = (ImageView) bindings[1];
        RelativeLayout rlFooterPanel = (RelativeLayout) bindings[5];
        TextView textView6 = (TextView) bindings[3];
        TextView tvTitle = (TextView) bindings[2];
        // hasPendingBindings treats any non-zero value as pending. It is set to 1 below before requestRebind runs, and executeBindings
        // alone sets it back to 0.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // The binding is kept under the R.id.dataBinding key, which the plain tag cleared above
        // does not touch, so it can be looked up from this view.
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
