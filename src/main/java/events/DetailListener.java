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
        CountryActivity a = activity;
        a.capitalValue = text(snapshot, "capital");
        a.currencyValue = text(snapshot, "currency");
        a.dialCodeValue = text(snapshot, "dialCode");
        a.languageValue = text(snapshot, "language");
        a.latitudeValue = text(snapshot, "latitude");
        a.longitudeValue = text(snapshot, "longitude");
        a.populationValue = text(snapshot, "population");
        a.countryNameView.setText(a.countryKey);
        set(a.capitalView, a.capitalValue);
        set(a.currencyView, a.currencyValue);
        set(a.dialCodeView, a.dialCodeValue);
        set(a.languageView, a.languageValue);
        set(a.latitudeView, a.latitudeValue);
        set(a.longitudeView, a.longitudeValue);
        set(a.populationView, a.populationValue);
    }

    private static String text(DataSnapshot snapshot, String key) {
        Object value = snapshot.child(key).getValue();
        return value == null || value.toString().isEmpty() ? "-" : value.toString();
    }

    private static void set(TextView view, String text) {
        view.setText(text);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
