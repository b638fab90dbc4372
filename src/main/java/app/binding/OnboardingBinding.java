/*
 * Binds a pager layout whose root is a RelativeLayout. It maps three id-bound views into a
 * four-slot array and hands the ViewPager in slot 1 and the LinearLayout in slot 2 to
 * PagerLayoutBinding. It then stores the binding on the view and requests a rebind.
 * executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

public final class OnboardingBinding extends PagerLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewPager, 1);
        sparseIntArray.put(R.id.dotsLayout, 2);
        sparseIntArray.put(R.id.bottomPanel, 3);
    }

    public OnboardingBinding(View view) {
        this(view, mapBindings(view, 4, sViewsWithIds));
    }

    private OnboardingBinding(View view, Object[] bindings) {
        // The base takes dotsLayout before viewPager, which is the reverse of their slot numbers 2
        // and 1.
        super(view, (LinearLayout) bindings[2], (ViewPager) bindings[1]);
        LinearLayout bottomPanel = (LinearLayout) bindings[3];
        // Any non-zero value counts as pending in hasPendingBindings. It becomes 1 below before requestRebind runs, and only
        // executeBindings sets it back to 0.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // The binding is stored under the R.id.dataBinding key, separate from the plain tag
        // cleared just above, so it can later be found from this view.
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
