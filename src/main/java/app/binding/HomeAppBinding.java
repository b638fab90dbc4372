/*
 * Bundles the home screen's root and fourteen child views into one object that the fragment reads
 * when wiring clicks. Implementing ViewBinding lets generic code reach the root through getRoot.
 * Every field is final and filled only by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_home_app that HomeFragment wires.
 */
public final class HomeAppBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout btnCurrentLoc;
    /**
     * The only ImageView; every other button here is a LinearLayout.
     */
    public final ImageView btnDrawer;
    public final LinearLayout btnMapThreeD;
    public final LinearLayout btnRoute;
    public final LinearLayout btnSatellite;
    public final LinearLayout btnSpeedmeter;
    public final LinearLayout compass;
    public final LinearLayout famousPlaces;
    public final LinearLayout isDCode;
    /**
     * The only FrameLayout here, a container that can hold an ad view as a child.
     */
    public final FrameLayout nativeAdLayout;
    public final LinearLayout sevenWonder;
    public final LinearLayout trafic;
    public final LinearLayout worldClock;
    public final LinearLayout worldInfo;

    /**
     * Arguments are positional and most share the type LinearLayout, so swapping two still
     * compiles but wires the wrong views; keep the order matching the fields.
     */
    public HomeAppBinding(LinearLayout root, LinearLayout btnCurrentLoc, ImageView btnDrawer,
            LinearLayout btnMapThreeD, LinearLayout btnRoute, LinearLayout btnSatellite,
            LinearLayout btnSpeedmeter, LinearLayout compass, LinearLayout famousPlaces,
            LinearLayout isDCode, FrameLayout nativeAdLayout, LinearLayout sevenWonder,
            LinearLayout trafic, LinearLayout worldClock, LinearLayout worldInfo) {
        this.root = root;
        this.btnCurrentLoc = btnCurrentLoc;
        this.btnDrawer = btnDrawer;
        this.btnMapThreeD = btnMapThreeD;
        this.btnRoute = btnRoute;
        this.btnSatellite = btnSatellite;
        this.btnSpeedmeter = btnSpeedmeter;
        this.compass = compass;
        this.famousPlaces = famousPlaces;
        this.isDCode = isDCode;
        this.nativeAdLayout = nativeAdLayout;
        this.sevenWonder = sevenWonder;
        this.trafic = trafic;
        this.worldClock = worldClock;
        this.worldInfo = worldInfo;
    }

    @Override
    public View getRoot() {
        // Returns the root that was passed in, widened to View as the interface requires.
        return root;
    }
}
