/*
 * Bottom-navigation menu view that overrides the base class's item layout and default-margin
 * resource lookups with bottom-navigation resources.
 */
package app.navigation;

import android.content.Context;

public final class BottomNavItemStyle extends app.navbar.NavMenuView {

    @Override
    public int getItemDefaultMarginResId() {
        return com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
            return com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R.layout.design_bottom_navigation_item;
    }

    public BottomNavItemStyle(Context context) {
        super(context);
    }

}
