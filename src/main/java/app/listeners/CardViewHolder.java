package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import d2.BaseViewHolder;

/**
 * The card, title and subtitle fields are never set here and start null.
 */
public final class CardViewHolder extends BaseViewHolder {
    public CardView card;
    public TextView title,subtitle;

    public CardViewHolder(View v) {
        super(v);
    }
}
