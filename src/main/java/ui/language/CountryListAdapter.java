/*
 * Binds a list of countries to recycler rows that show a flag image and a name, and opens the
 * country details screen when a row is tapped. The adapter reads the list it was given directly,
 * so item count and positions follow that list. Changes to the list need a notify call before they
 * appear.
 */
package ui.language;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderen.gps.map.location.routefinder.satelliteview.CountryActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.pojo.CountryNamesClass;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import java.util.ArrayList;

/**
 * Rows of flag and name; a tap opens the country's details.
 */
public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<CountryNamesClass> countries;

    public CountryListAdapter(Activity activity, ArrayList<CountryNamesClass> countries) {
        this.activity = activity;
        this.countries = countries;
    }

    /**
     * Looks up the flag and name views once per inflated row, so binding does not search the view
     * tree again.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;

        public Holder(View v) {
            super(v);
            flag = v.findViewById(R.id.ivFlag);
            name = v.findViewById(R.id.tvCountryName);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.country_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CountryNamesClass country = countries.get(position);
        holder.name.setText(country.name);
        // A null image clears the flag instead of being parsed; any other string is parsed as a
        // URI.
        holder.flag.setImageURI(country.image == null ? null : Uri.parse(country.image));
        // The listener is replaced on every bind, so a recycled row opens the country it currently
        // shows. The intent carries only the name, under "name".
        holder.itemView.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, CountryActivity.class).putExtra("name", country.name)));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }
}
