/*
 * Shows a full-screen camera preview with a compass image, and feeds accelerometer and
 * magnetic-field readings into one CompassSensorListener. onCreate builds that listener in
 * initSensors and registers it for both sensors. It then opens the camera at once if the camera
 * permission is already granted, or asks for the permission and opens the camera in
 * onRequestPermissionsResult. The static camera field is shared by both opening paths and by
 * onDestroy, which unregisters the sensors and releases the camera.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import app.listeners.CameraPreview;
import app.listeners.CompassSensorListener;
import app.listeners.LocaleAwareActivity;

import sensors.OrientationListener;

import app.util.AndroidUtils;

public class CompassCamera extends LocaleAwareActivity{

    /**
     * Static, so the open Camera lives at class level rather than per instance; null means no
     * camera is open, either because none was opened or because onDestroy released it.
     */
    public static Camera camera;
    public FrameLayout cameraContainer;
    public CompassSensorListener compassSensors;
    public float currentDegree = 0.0f;
    public ImageView compassImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass_camera);
        AndroidUtils.logItemSelected("option_compass_launch", "CompassCamera", "Launch");
        cameraContainer = findViewById(R.id.framelayout);
        compassImage = findViewById(R.id.iv_compass_image);
        // FLAG_FULLSCREEN hides the status bar, so the preview frame can cover the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try{

            // initSensors has to run before the two registrations, because they read the manager
            // and sensor fields it fills. An exception anywhere in this block only produces a
            // toast, and the permission and camera step below still runs.
            initSensors();
            // The same listener object receives both sensor streams, at the game-rate delay.
            compassSensors.sensorManager.registerListener(compassSensors, compassSensors.accelerometer, SensorManager.SENSOR_DELAY_GAME);
            compassSensors.sensorManager.registerListener(compassSensors, compassSensors.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }catch (Exception e)
        {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
            /*
             * Ask for the camera permission when it is not granted yet.
             */
        if (ContextCompat.checkSelfPermission(this, Manifest.permission
                .CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the value the switch in onRequestPermissionsResult treats as the
            // camera case.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            /*
             * Permission granted: open the camera and
             * show its preview.
             */
            camera = Camera.open();
            // The preview view is built around the opened camera and placed inside the layout's
            // frame container.
            CameraPreview cameraSurface = new CameraPreview(this, camera);
            cameraContainer.addView(cameraSurface);
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:

                /*
                 * Once granted, open the camera and show its preview; a denial falls through to
                 * the notice.
                 */
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Camera.open() with no argument opens the first back-facing camera; the
                    // result is stored in the static field, which onDestroy releases.
                    camera = Camera.open();
                    CameraPreview cameraSurface = new CameraPreview(this, camera);
                    cameraContainer.addView(cameraSurface);
                    // The break sits inside the granted branch. A granted result leaves here,
                    // while a denial, an empty result array or any other request code reaches the
                    // toast below.
                    break;
                }

            default:
                Toast.makeText(this, "Required camera permission",
                        Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The sensors stop, and the shared camera is released for the next visit or other apps.
        compassSensors.sensorManager.unregisterListener(compassSensors);
        // The camera stays null when the permission was never granted, so it is released only if
        // it was actually opened.
        if (camera != null) {
            camera.release();
            // Clearing the static field keeps it from pointing at a camera that has already been
            // released.
            camera = null;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back finishes this screen directly, which leads to onDestroy and its cleanup.
        finish();
    }

    /**
     * Fills a new listener with everything the registrations in onCreate need. The reading buffers
     * hold three floats each (x, y, z), and each matrix holds nine floats, a 3x3 matrix. It also
     * holds the SensorManager and the default accelerometer and magnetometer.
     */
    public final void initSensors() {
        compassSensors = new CompassSensorListener();
        compassSensors.accelerometerReading = new float[3];
        compassSensors.magnetometerReading = new float[3];

        compassSensors.rotationMatrix = new float[9];
        compassSensors.inclinationMatrix = new float[9];
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        compassSensors.sensorManager = sensorManager;
        // getDefaultSensor returns null on a device that lacks the sensor type.
        compassSensors.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        compassSensors.magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // The orientation listener receives this activity and the value 4.
        compassSensors.listener = new OrientationListener(this, 4);
    }
}
