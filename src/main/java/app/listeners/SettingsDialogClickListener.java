/*
 * Opens a system settings screen from a MainActivity dialog button. Mode 0 opens the location
 * source settings with request code 100. Any other mode opens the Wi-Fi settings with request code
 * 200. The distinct codes let the activity's result handler tell which screen the user came back
 * from.
 */
package app.listeners;

import android.content.Intent;


import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;

import androidx.activity.ComponentActivity;

public final class SettingsDialogClickListener implements android.content.DialogInterface.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public SettingsDialogClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        int mode = this.mode;
        ComponentActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.getClass();
                Intent locationIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                activity.startActivityForResult(locationIntent, 100);
                return;
            default:
                activity.getClass();
                Intent wifiIntent = new Intent("android.settings.WIFI_SETTINGS");
                activity.startActivityForResult(wifiIntent, 200);
                return;
        }
    }
}
