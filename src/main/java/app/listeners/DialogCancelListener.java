package app.listeners;

import android.content.DialogInterface;

import com.draderen.gps.map.location.routefinder.satelliteview.AnalogSpeedMeter;

/**
 * Closes the dialog through cancel(), so a cancel listener on the dialog also runs.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = AnalogSpeedMeter.initialFlag;
        dialogInterface.cancel();
    }
}
