/*
 * Turns accelerometer and magnetometer events into a compass heading in degrees and pushes it to
 * an orientation listener. Each event smooths one sensor's three axes into its stored reading.
 * Both smoothed readings then feed SensorManager.getRotationMatrix and getOrientation to derive
 * the azimuth. The reading and matrix arrays are shared state that must be allocated before events
 * arrive, and the synchronized block keeps one event's update from interleaving with another's.
 */
package app.listeners;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import sensors.OrientationListener;

public final class CompassSensorListener implements SensorEventListener {
    public OrientationListener listener;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    /**
     * Smoothed sensor vectors with at least three elements, updated in place on every matching
     * event and read together on every event.
     */
    public float[] accelerometerReading;
    public float[] magnetometerReading;
    /**
     * Output buffers for getRotationMatrix, reused across events instead of being reallocated.
     */
    public float[] rotationMatrix;
    public float[] inclinationMatrix;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        synchronized (this) {
            // Low-pass filter the raw accelerometer values
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] reading = this.accelerometerReading;
                // Exponential smoothing: the new value is 0.95 × old plus about 0.05 × sample. For
                // example, an old 9.0 and a sample of 10.0 give 8.55 + 0.5 = 9.05, so a jump moves
                // the reading only about a twentieth of the way.
                float x = reading[0] * 0.95f;
                float[] values = sensorEvent.values;
                reading[0] = values[0] * 0.050000012f + x;
                float y = reading[1] * 0.95f;
                reading[1] = values[1] * 0.050000012f + y;
                float z = reading[2] * 0.95f;
                reading[2] = values[2] * 0.050000012f + z;
            }
            // Low-pass filter the raw magnetometer values
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                float[] reading = this.magnetometerReading;
                float x = reading[0] * 0.95f;
                float[] values = sensorEvent.values;
                reading[0] = values[0] * 0.050000012f + x;
                float y = reading[1] * 0.95f;
                reading[1] = values[1] * 0.050000012f + y;
                float z = reading[2] * 0.95f;
                reading[2] = values[2] * 0.050000012f + z;
            }
            // getRotationMatrix returns false when it cannot compute a matrix (for example in free
            // fall), and then no heading is reported for this event.
            if (SensorManager.getRotationMatrix(this.rotationMatrix, this.inclinationMatrix, this.accelerometerReading, this.magnetometerReading)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(this.rotationMatrix, orientation);
                // Azimuth in degrees, normalized to [0, 360)
                float azimuth = ((float) Math.toDegrees(orientation[0]) + 0.0f + 360.0f) % 360.0f;
                OrientationListener orientationListener = this.listener;
                // With no listener attached, headings are still computed but dropped.
                if (orientationListener != null) {
                    orientationListener.onAzimuthChanged(azimuth);
                }
            }
        }
    }
}
