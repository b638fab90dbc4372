// Stand-in for material's SideSheetBehavior (absent from material 1.2.1): it keeps the sheet state.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private int state = 5;

    public void setState(int state) {
        this.state = state;
    }
}
