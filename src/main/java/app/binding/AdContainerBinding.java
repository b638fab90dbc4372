/*
 * Binds a layout whose slot 0 is a RelativeLayout and exposes its ad frame through FrameBinding.
 * The static table maps three view ids to slots 1 to 3 of the array that mapBindings builds from
 * the view. The constructor passes slot 3 to the base, stores the binding on the view, sets the
 * dirty flag to 1 and requests a rebind. executeBindings only clears that flag, because no
 * variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

public final class AdContainerBinding extends FrameBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivPosterImg, 1);
        sparseIntArray.put(R.id.tvLoadingAd, 2);
        sparseIntArray.put(R.id.adContainer, 3);
    }

    public AdContainerBinding(View view) {
        // Size 4 gives slot 0 to the root and slots 1 to 3 to the ids in sViewsWithIds.
        this(view, mapBindings(view, 4, sViewsWithIds));
    }

    private AdContainerBinding(View view, Object[] bindings) {
        super(view, (FrameLayout) bindings[3]);
        ImageView ivPosterImg = (ImageView) bindings[1];
        TextView tvLoadingAd = (TextView) bindings[2];
        // Any non-zero value is pending for hasPendingBindings. It is set to 1 below before requestRebind runs, and executeBindings alone
        // clears it.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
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
