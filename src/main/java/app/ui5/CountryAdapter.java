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

/**
 * Mode 0 starts with no items, uses text1 and treats positions as ids. Mode 1 shows
 * StringPair.first in tv_country, with different layouts for the closed view and the drop-down.
 */
public final class CountryAdapter extends ArrayAdapter
{
    public CountryAdapter(Context context, int i)
    {
        super(context, i, android.R.id.text1, new ArrayList());
        mode = 0;
    }

    public CountryAdapter(Context context, ArrayList arraylist)
    {
        super(context, 0, arraylist);
        mode = 1;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewgroup)
    {
        switch (mode)
        {
        default:
            return super.getDropDownView(i, view, viewgroup);

        case 1: // '\001'
            // A recycled view is reused as is. Inflating with attachToRoot false leaves adding the
            // view to the parent list.
            if (view == null)
            {
                view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, viewgroup, false);
            }
            // Items must be StringPair, otherwise the cast fails.
            StringPair item = (StringPair)getItem(i);
            ((TextView)view.findViewById(R.id.tv_country)).setText(item.first);
            return view;
        }
    }

    @Override
    public final long getItemId(int i)
    {
        switch (mode)
        {
        default:
            return super.getItemId(i);

        case 0: // '\0'
            // In mode 0 the id is the position, for example position 3 has id 3, and hasStableIds
            // reports true to match.
            return i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        switch (mode)
        {
        default:
            return super.getView(i, view, viewgroup);

        case 1: // '\001'
            if (view == null)
            {
                LayoutInflater layoutinflater = LayoutInflater.from(getContext());
                int j = R.layout.spinner_dropdown;
                view = layoutinflater.inflate(j, viewgroup, false);
            }
            StringPair item = (StringPair)getItem(i);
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

        case 0: // '\0'
            return true;
        }
    }

    public final int mode;
}
