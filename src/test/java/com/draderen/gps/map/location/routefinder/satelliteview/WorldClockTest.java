/*
 * Builds the WorldClock activity, finds the index of the zones entry whose second value is
 * "Asia/Tokyo", and selects that index in the spinner. It then idles the main looper so the
 * selection listener runs, and checks that the spinner row, the clock and the zone label all show
 * the chosen zone.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The world clock: picking a place shows its time. */
@RunWith(RobolectricTestRunner.class)
public class WorldClockTest {

    @Test
    public void pickingAPlaceShowsItsTime() {
        WorldClock clock = Robolectric.buildActivity(WorldClock.class).setup().get();
        Spinner picker = clock.findViewById(R.id.spCountry);
        // japan stays -1 if no entry carries that zone id. If several entries match, the loop
        // keeps the last one.
        int japan = -1;
        for (int i = 0; i < clock.zones.size(); i++) {
            if (clock.zones.get(i).second.equals("Asia/Tokyo")) japan = i;
        }
        picker.setSelection(japan);
        // The idle lets the spinner's posted selection callback run before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View shown = picker.getSelectedView();
        assertEquals("Japan", ((TextView) shown.findViewById(R.id.tv_country)).getText().toString());
        assertEquals("Asia/Tokyo", clock.timeView.getTimeZone());
        assertEquals("Asia/Tokyo", clock.zoneView.getText().toString());
    }
}
