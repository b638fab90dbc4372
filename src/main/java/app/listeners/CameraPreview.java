/*
 * Shows a live preview from a camera that the caller supplies. The constructor registers the view
 * as its own surface callback, so the preview begins only once the surface exists. At that point
 * the orientation parameters are set, the surface is bound and the preview starts. Size changes
 * and surface loss are ignored, and this class neither opens nor releases the camera.
 */
package app.listeners;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public final Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Camera camera = this.camera;
        Camera.Parameters params = camera.getParameters();
        // Portrait turns the preview by 90 degrees; landscape shows it as the sensor gives it.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            params.set("orientation", "portrait");
            camera.setDisplayOrientation(90);
            // setRotation sets the rotation recorded for captured pictures, while
            // setDisplayOrientation turns only the on-screen preview.
            params.setRotation(90);
        } else {
            params.set("orientation", "landscape");
            camera.setDisplayOrientation(0);
            params.setRotation(0);
        }
        // Parameters are applied before the preview is bound and started.
        camera.setParameters(params);
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }
}
