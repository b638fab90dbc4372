package app.userdata

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import recycler.ItemViewHolder

/**
 * Views are looked up once per holder. The item layout must contain all four ids, because a null
 * result fails the non-null property types at construction.
 */
class WinnerViewHolder(view: View) : ItemViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.imageView)
    val nameView: TextView = view.findViewById(R.id.nameTextView)
    val cityView: TextView = view.findViewById(R.id.cityTextView)
    val prizeView: TextView = view.findViewById(R.id.tvPrize)
}
