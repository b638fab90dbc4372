/*
 * Caches one winner row's image, name, city and prize views so binding a row needs no repeated
 * lookups.
 */
package app.userdata

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R
import androidx.recyclerview.widget.RecyclerView

class WinnerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The !! fails construction if the row layout lacks any of these ids.
     */
    val imageView: ImageView = view.findViewById<ImageView>(R.id.imageView)!!
    val nameView: TextView = view.findViewById<TextView>(R.id.nameTextView)!!
    val cityView: TextView = view.findViewById<TextView>(R.id.cityTextView)!!
    val prizeView: TextView = view.findViewById<TextView>(R.id.tvPrize)!!
}
