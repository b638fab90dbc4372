/*
 * Reads one country's detail node from the realtime database. It copies seven of its children into
 * the activity's string fields and into its text views, with "-" standing in for absent or empty
 * values. A cancelled read only shows the error as a toast.
 */
package events;

import android.widget.TextView;
import android.widget.Toast;

import com.draderen.gps.map.location.routefinder.satelliteview.CountryActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Fills a country's detail fields and views from its "country detail" node; a missing entry shows
 * "-".
 */
public final class DetailListener implements ValueEventListener {
    public final CountryActivity activity;
    public final int kind;

    public DetailListener(CountryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The fields are filled first, so each view below shows exactly the stored text.
        activity.capitalValue = text(snapshot, "capital");
        activity.currencyValue = text(snapshot, "currency");
        activity.dialCodeValue = text(snapshot, "dialCode");
        activity.languageValue = text(snapshot, "language");
        activity.latitudeValue = text(snapshot, "latitude");
        activity.longitudeValue = text(snapshot, "longitude");
        activity.populationValue = text(snapshot, "population");
        // The title comes from the activity's own countryKey, not from the snapshot.
        activity.countryNameView.setText(activity.countryKey);
        set(activity.capitalView, activity.capitalValue);
        set(activity.currencyView, activity.currencyValue);
        set(activity.dialCodeView, activity.dialCodeValue);
        set(activity.languageView, activity.languageValue);
        set(activity.latitudeView, activity.latitudeValue);
        set(activity.longitudeView, activity.longitudeValue);
        set(activity.populationView, activity.populationValue);
    }

    private static String text(DataSnapshot snapshot, String key) {
        Object value = snapshot.child(key).getValue();
        // A missing child gives null. Numbers and other types are shown through toString, so 1.5
        // becomes "1.5".
        return value == null || value.toString().isEmpty() ? "-" : value.toString();
    }

    private static void set(TextView view, String text) {
        view.setText(text);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Fields and views keep whatever they held before.
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
