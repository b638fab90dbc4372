/*
 * Covers the world-info screens against the app's Firebase Realtime Database and media player: the
 * countries list, a country's detail screen with its anthem player, and the dialling-code list.
 * Each test resets the database to its seeded data of five countries and registers the anthem
 * resource with the shadow media player. Database writes made in a test reach the screens only
 * when the main looper runs, so every step is followed by idle() or waitForDialog(). Tests also
 * check that destroyed screens stop listening and release their player.
 */
package com.draderen.gps.map.location.routefinder.satelliteview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.firebase.database.FirebaseDatabase;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.consent.holder.AppPrefs;

/** World info: the countries list, a country's details and anthem, and the dialling codes. */
@RunWith(RobolectricTestRunner.class)
public class CountriesTest {
    /**
     * The raw resource URI the anthem player loads. It must match exactly for the registered media
     * info to apply.
     */
    private static final String ANTHEM =
            "android.resource://com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions/raw/anthem_tune";

    @Before
    public void freshData() {
        AppPrefs.sharedInstance = null;
        // Puts the database back to its seeded data, undoing writes from earlier tests.
        FirebaseDatabase.reset();
        // Registers the anthem as a 60-second clip that prepares with no delay, so the shadow
        // player can load it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(ANTHEM)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void listShowsTheSeededCountriesAndARowOpensItsDetails() {
        CountriesListActivity list = Robolectric.buildActivity(CountriesListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.lv_countries);
        idle();

        assertEquals(5, rows.getAdapter().getItemCount());
        assertFalse(list.countryAdapter == null);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Pakistan", ((TextView) first.findViewById(R.id.tvCountryName)).getText().toString());
        first.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CountryActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen looks the country up by this name extra, which open() below sends the
        // same way.
        assertEquals("Pakistan", next.getStringExtra("name"));
    }

    @Test
    public void aChangedNodeListsEachCountryOnce() {
        CountriesListActivity list = Robolectric.buildActivity(CountriesListActivity.class).setup().get();
        idle();
        Map<String, Object> kenya = new HashMap<>();
        kenya.put("name", "Kenya");
        // Writing child "5" adds a sixth country.
        FirebaseDatabase.getInstance().getReference().child("country_flag").child("5").setValue(kenya);
        idle();

        // The count is six, not eleven: the change adds only the new row and does not append the
        // five existing ones again.
        assertEquals(6, list.gvCountryList.getAdapter().getItemCount());
    }

    @Test
    public void noDataYetClosesTheWaitDialogAndRowsArriveLater() {
        // Empties the country_flag node so the list opens with no data.
        FirebaseDatabase.getInstance().getReference().child("country_flag").setValue(null);
        CountriesListActivity list = Robolectric.buildActivity(CountriesListActivity.class).setup().get();
        idle();

        assertEquals(0, list.gvCountryList.getAdapter().getItemCount());
        // The wait dialog closes even though no row came. The list still listens and takes the row
        // written next.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        Map<String, Object> kenya = new HashMap<>();
        kenya.put("name", "Kenya");
        FirebaseDatabase.getInstance().getReference().child("country_flag").child("0").setValue(kenya);
        idle();
        assertEquals(1, list.gvCountryList.getAdapter().getItemCount());
    }

    @Test
    public void detailsFillFromTheDatabase() {
        CountryActivity country = open("France");

        assertEquals("France", country.countryNameView.getText().toString());
        assertEquals("Paris", country.capitalView.getText().toString());
        assertEquals("68373433", country.populationView.getText().toString());
        assertEquals("Euro (EUR)", country.currencyView.getText().toString());
        assertEquals("+33", country.dialCodeView.getText().toString());
        assertEquals("French", country.languageView.getText().toString());
        assertEquals("46.2276", country.latitudeView.getText().toString());
        assertEquals("2.2137", country.longitudeView.getText().toString());
        assertTrue(country.infoCardEight.getAnimation() != null);
        assertFalse(country.loadingDialog.isShowing());
        // The anthem button shows once the anthem node exists for the country.
        assertEquals(View.VISIBLE, country.anthemButton.getVisibility());
    }

    @Test
    public void anthemPlaysPausesAndStops() {
        CountryActivity country = open("Japan");
        country.anthemButton.performClick();
        // Playback starts only after the delayed load, so the test waits for the loading dialog to
        // close.
        waitForDialog(country);

        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(country.anthemPlayer).getState());
        assertEquals(View.VISIBLE, country.playerCard.getVisibility());
        assertEquals(country.getString(R.string.playing), country.playPauseView.getText().toString());
        country.pauseButton.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(country.anthemPlayer).getState());
        assertEquals(country.getString(R.string.paused), country.playPauseView.getText().toString());
        country.playButton.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(country.anthemPlayer).getState());
        country.stopButton.performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(country.anthemPlayer).getState());
        assertEquals(View.INVISIBLE, country.playerCard.getVisibility());
        assertEquals(View.VISIBLE, country.anthemButton.getVisibility());
    }

    @Test
    public void replayLoadsTheAnthemAgainAndPlaysIt() {
        CountryActivity country = open("Brazil");
        country.anthemButton.performClick();
        waitForDialog(country);
        country.pauseButton.performClick();
        // Replay loads the anthem again and shows the loading dialog until the load is done, then
        // plays.
        country.replayButton.performClick();
        assertTrue(country.loadingDialog.isShowing());
        idle();

        assertFalse(country.loadingDialog.isShowing());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(country.anthemPlayer).getState());
        assertEquals(country.getString(R.string.playing), country.playPauseView.getText().toString());
    }

    @Test
    public void aCountryWithoutAnthemKeepsItsDetailsAndHidesTheAnthem() {
        // Deleting only Egypt's anthem node leaves its details in place, so only the anthem lookup
        // fails.
        FirebaseDatabase.getInstance().getReference().child("country anthems").child("Egypt").setValue(null);
        CountryActivity country = open("Egypt");

        assertEquals("check connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, country.anthemButton.getVisibility());
        assertEquals("Cairo", country.capitalView.getText().toString());
    }

    @Test
    public void closedScreensHearNoMoreChangesAndFreeThePlayer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryActivity.class).putExtra("name", "France");
        ActivityController<CountryActivity> details = Robolectric.buildActivity(CountryActivity.class, intent).setup();
        ActivityController<CountriesListActivity> list = Robolectric.buildActivity(CountriesListActivity.class).setup();
        idle();
        // Kept before destroy because the test reads the player's state after the screen is gone.
        MediaPlayer player = details.get().anthemPlayer;
        details.pause().stop().destroy();
        list.pause().stop().destroy();
        Map<String, Object> kenya = new HashMap<>();
        kenya.put("name", "Kenya");
        // Both writes happen after destroy. If a listener were still attached, the list would grow
        // to six rows and the capital would change to Lyon.
        FirebaseDatabase.getInstance().getReference().child("country_flag").child("5").setValue(kenya);
        FirebaseDatabase.getInstance().getReference().child("country detail").child("France").child("capital").setValue("Lyon");
        idle();

        assertEquals(5, list.get().gvCountryList.getAdapter().getItemCount());
        assertEquals("Paris", details.get().capitalView.getText().toString());
        // END is the state a released MediaPlayer reaches.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void isdCodesListEveryCountryWithItsCode() {
        ISDCode isd = Robolectric.buildActivity(ISDCode.class).setup().get();
        idle();
        RecyclerView rows = isd.findViewById(R.id.rv_isd_codes);
        // RecyclerView creates row views only on layout, so it is measured and laid out at 1080 by
        // 1920 before row 0 is read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);

        assertEquals(5, rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Brazil", ((TextView) first.findViewById(R.id.tvname)).getText().toString());
        assertEquals("+55", ((TextView) first.findViewById(R.id.isdcode)).getText().toString());
    }

    /**
     * Opens CountryActivity with the same name extra a list row sends, then idles so the database
     * data reaches the views.
     */
    private static CountryActivity open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryActivity.class).putExtra("name", name);
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The anthem loads on a worker thread 300 ms after the tap; its result comes back to the UI thread. */
    private static void waitForDialog(CountryActivity country) {
        // i == 0 forces one round, since the dialog may not be showing yet. Each round advances
        // the looper 300 ms so the delayed load fires, then sleeps 10 ms for the worker. The loop
        // stops when the dialog closes or after 500 rounds.
        for (int i = 0; i < 500 && (i == 0 || country.loadingDialog.isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final second of looper time runs whatever the loaded result posted.
        idle();
    }

    private static void idle() {
        // One second of looper time runs pending and delayed main-thread work, including database
        // callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
