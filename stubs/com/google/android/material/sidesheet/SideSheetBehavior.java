// Stand-in for material's SideSheetBehavior (absent from material 1.2.1): setting the sheet state does nothing.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * An empty body, so the sheet never moves; material's setState changes the sheet's state.
     */
    public void setState(int state) {
    }
}
