/*
 * Holds a RecyclerView row. The card and text fields start null, and whoever creates the holder
 * must assign them.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView title,subtitle;

    public CardViewHolder(View v) {
        super(v);
    }
}
