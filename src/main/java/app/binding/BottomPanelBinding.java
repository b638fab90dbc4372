/*
 * Binds a layout with a RelativeLayout root and five id-mapped views, and exposes only the text
 * view in slot 4 through SingleTextBinding as btnNext. The constructor maps the views into a
 * six-slot array, passes slot 4 up, stores the binding on the view and requests a rebind with the
 * dirty flag at 1. executeBindings only resets the flag to 0, so after the first pass
 * hasPendingBindings reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

public final class BottomPanelBinding extends SingleTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView6, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.textView6, 3);
        sparseIntArray.put(R.id.btnNext, 4);
        sparseIntArray.put(R.id.btnBottomPanel, 5);
    }

    public BottomPanelBinding(View view) {
        // Six slots: slot 0 holds the root and slots 1 to 5 follow the numbering in sViewsWithIds.
        this(view, mapBindings(view, 6, sViewsWithIds));
    }

    private BottomPanelBinding(View view, Object[] bindings) {
        super(view, (TextView) bindings[4]);
        RelativeLayout btnBottomPanel = (RelativeLayout) bindings[5];
        ImageView imageView6 = (ImageView) bindings[1];
        TextView textView6 = (TextView) bindings[3];
        TextView tvTitle = (TextView) bindings[2];
        // Any non-zero value is pending for hasPendingBindings. It is set to 1 before requestRebind runs and cleared to 0
        // only by executeBindings.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // The binding goes under the R.id.dataBinding key, which is separate from the plain tag
        // cleared just above, so clearing that tag does not remove it.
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
