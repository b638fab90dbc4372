/*
 * Dialog button handler for the speedometer screen's location prompts. Kind 0 opens the system
 * location-source settings so the user can switch location on. Any other kind asks at runtime for
 * fine-location permission.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.app.ActivityCompat;
import com.draderen.gps.map.location.routefinder.satelliteview.AnalogSpeedMeter;

public final class LocationPermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AnalogSpeedMeter speedMeter;

    public LocationPermissionDialogListener(AnalogSpeedMeter analogSpeedMeter, int kind) {
        this.kind = kind;
        this.speedMeter = analogSpeedMeter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                this.speedMeter.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            default:
                // The answer arrives in the activity's onRequestPermissionsResult with request
                // code 99, which that handler has to check for.
                ActivityCompat.requestPermissions(this.speedMeter, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 99);
                return;
        }
    }
}
