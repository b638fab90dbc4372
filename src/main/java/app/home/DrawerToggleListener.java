/*
 * Click handler that, for action 0, opens the navigation drawer from its start edge; any other
 * action value leaves the click without effect.
 */
package app.home;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;

/**
 * Opens the main navigation drawer; other actions do nothing.
 */
public final class DrawerToggleListener implements View.OnClickListener {
    public final int action;

    public DrawerToggleListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The drawer comes from a static field read at click time, so MainActivity must
                // already hold a layout there when the click arrives.
                DrawerLayout drawerLayout = MainActivity.drawerLayout;
                drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
                break;
            default:
                break;
        }
    }
}
