/*
 * Adapts a list for spinners in two modes, fixed by the constructor. Mode 0 starts empty, binds
 * rows through the given layout's android.R.id.text1 view by the normal ArrayAdapter path, and
 * reports positions as stable ids. Mode 1 shows StringPair items with its own spinner layouts,
 * putting each pair's first value in tv_country.
 */
package app.ui5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.listeners.StringPair;

import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import java.util.ArrayList;

public final class CountryAdapter extends ArrayAdapter
{
    public CountryAdapter(Context context, int resource)
    {
        // The list starts empty, and items are added through the ArrayAdapter methods.
        super(context, resource, android.R.id.text1, new ArrayList());
        mode = 0;
    }

    public CountryAdapter(Context context, ArrayList items)
    {
        // Resource 0 is never inflated, because mode 1 overrides both view methods with its own
        // layouts.
        super(context, 0, items);
        mode = 1;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup parent)
    {
        switch (mode)
        {
        default:
            return super.getDropDownView(position, view, parent);

        case 1:
            // A recycled view is reused as is. Inflating against the parent without attaching
            // gives the row correct layout params.
            if (view == null)
            {
                view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);
            }
            // Items must be StringPair, or the cast throws ClassCastException.
            StringPair item = (StringPair)getItem(position);
            ((TextView)view.findViewById(R.id.tv_country)).setText(item.first);
            return view;
        }
    }

    @Override
    public final long getItemId(int position)
    {
        switch (mode)
        {
        default:
            return super.getItemId(position);

        case 0:
            // The id is just the position. That is why hasStableIds returns true only in this
            // mode.
            return position;
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        switch (mode)
        {
        default:
            return super.getView(position, view, parent);

        case 1:
            if (view == null)
            {
                view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_dropdown, parent, false);
            }
            StringPair item = (StringPair)getItem(position);
            ((TextView)view.findViewById(R.id.tv_country)).setText(item.first);
            return view;
        }
    }

    @Override
    public final boolean hasStableIds()
    {
        switch (mode)
        {
        default:
            return super.hasStableIds();

        case 0:
            return true;
        }
    }

    public final int mode;
}
