/*
 * Tests the compass screen over the camera. Sensor events from shadowed accelerometer and
 * magnetometer turn the needle. The camera permission result decides whether a CameraPreview is
 * added and a camera opened. Setup clears the static camera and registers both sensors before any
 * screen is built, so the screen finds them when it registers its listener.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.RotateAnimation;

import app.listeners.CameraPreview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/** The compass needle over the camera preview. */
@RunWith(RobolectricTestRunner.class)
public class CompassCameraTest {
    private Sensor accelerometer, magnetometer;

    @Before
    public void sensors() {
        // The static camera would otherwise carry over from an earlier test and break the null
        // check in the denial test.
        CompassCamera.camera = null;
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(manager).addSensor(accelerometer);
        shadowOf(manager).addSensor(magnetometer);
    }

    @Test
    public void sensorReadingsTurnTheNeedleToTheAzimuth() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CompassCamera compass = Robolectric.buildActivity(CompassCamera.class).setup().get();
        // Events go to the listeners the screen registered on its own SensorManager.
        ShadowSensorManager sensors = shadowOf((SensorManager) compass.getSystemService(Context.SENSOR_SERVICE));
        // Lying flat, with magnetic north along the device's right edge: the top points west.
        for (int i = 0; i < 30; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.81f}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{30f, 0f, -40f}).build());
        }

        // A westward top is a heading of 270 degrees, and currentDegree holds it negated.
        assertEquals(-270f, compass.currentDegree, 0.01f);
        assertTrue(compass.compassImage.getAnimation() instanceof RotateAnimation);
        // fillAfter keeps the needle at its end angle once the rotation finishes.
        assertTrue(compass.compassImage.getAnimation().getFillAfter());
    }

    /** A first grant opens the preview; closing the screen stops the sensors and frees the camera. */
    @Test
    public void aFirstGrantOpensThePreview() {
        ActivityController<CompassCamera> screen = Robolectric.buildActivity(CompassCamera.class).setup();
        CompassCamera compass = screen.get();
        // Without the camera grant, the screen asks for it with request code 1 and adds no preview
        // yet.
        assertEquals(1, shadowOf(compass).getLastRequestedPermission().requestCode);
        assertEquals(0, compass.cameraContainer.getChildCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        compass.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        CameraPreview preview = (CameraPreview) compass.cameraContainer.getChildAt(0);
        // The test calls surfaceCreated itself because no real surface is made. After this call
        // the camera is previewing with a 90-degree display orientation.
        preview.surfaceCreated(preview.getHolder());

        assertTrue(shadowOf(preview.camera).isPreviewing());
        assertEquals(90, shadowOf(preview.camera).getDisplayOrientation());

        // Destroying the screen must release the camera and unregister compassSensors.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(preview.camera).isReleased());
        assertFalse(shadowOf((SensorManager) compass.getSystemService(Context.SENSOR_SERVICE)).hasListener(compass.compassSensors));
    }

    @Test
    public void aDenialShowsTheNoticeAndOpensNoCamera() {
        CompassCamera compass = Robolectric.buildActivity(CompassCamera.class).setup().get();
        // A denial handled after setup must still leave the static camera unset.
        compass.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals("Required camera permission", ShadowToast.getTextOfLatestToast());
        assertEquals(0, compass.cameraContainer.getChildCount());
        assertNull(CompassCamera.camera);
    }
}
