/*
 * Looks up the six views of an item_language row once, when the holder is built, so
 * onBindViewHolder sets them directly. Each !! makes construction throw at once if the layout
 * lacks one of these ids.
 */
package ui.language

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R

class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val flagView: ImageView = itemView.findViewById(R.id.flagImageView)!!
    val nameEnglishView: TextView = itemView.findViewById(R.id.nameEnglishTextView)!!
    val nameNativeView: TextView = itemView.findViewById(R.id.nameNativeTextView)!!
    val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)!!
    val arrowView: ImageView = itemView.findViewById(R.id.arrowImageView)!!
    val subRecyclerView: RecyclerView = itemView.findViewById(R.id.subRecyclerView)!!
}
