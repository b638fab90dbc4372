/*
 * On click, finishes every activity in MainActivity's task affinity, then ends the process with
 * exit status 0.
 */
package app.listeners;

import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;

public final class ExitClickListener  implements android.view.View.OnClickListener {

    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(android.view.View view) {
        activity.finishAffinity();
        System.exit(0);
    }
}
