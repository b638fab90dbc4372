/*
 * Handles clicks on MainActivity controls. Mode 0 opens LanguagesActivity with coming_type set to
 * main. Mode 1 and every other mode dismiss the activity's dialog field.
 */
package app.listeners;

import android.content.Intent;


import com.draderen.gps.map.location.routefinder.satelliteview.LanguagesActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;

public final class MainMenuClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        int mode = this.mode;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.getClass();
                Intent intent = new Intent(activity, LanguagesActivity.class);
                activity.startActivity(intent.putExtra("coming_type", "main"));
                return;
            case 1:
                // activity.dialog must already be assigned, or this throws NullPointerException.
                activity.dialog.dismiss();
                return;
            default:
                activity.dialog.dismiss();
                return;
        }
    }
}
