/*
 * onAzimuthChanged casts host to CompassCamera. The camera's currentDegree remembers the last
 * rotation, so each animation starts where the previous one ended.
 */
package sensors;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.draderen.gps.map.location.routefinder.satelliteview.CompassCamera;

/**
 * Kind 4 turns a CompassCamera's compass image so that its north follows the azimuth.
 */
public final class OrientationListener {
    public final Object host;
    public final int kind;

    public OrientationListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** deg: azimuth in degrees, 0 to 360 clockwise from magnetic north. */
    public void onAzimuthChanged(float deg) {
        CompassCamera camera = (CompassCamera) host;
        camera.runOnUiThread(() -> {
            // Rotating to -deg counters the device's turn. For example, azimuth 90 turns the image
            // from its last angle to -90 about its centre (0.5, 0.5).
            RotateAnimation rotate = new RotateAnimation(camera.currentDegree, -deg,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(210);
            // Keeps the final angle after the 210 ms animation instead of snapping back.
            rotate.setFillAfter(true);
            camera.compassImage.startAnimation(rotate);
            // Updated inside the UI runnable, so currentDegree is only read and written on the UI
            // thread.
            camera.currentDegree = -deg;
        });
    }
}
