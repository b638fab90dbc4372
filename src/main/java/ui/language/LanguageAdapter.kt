/*
 * Binds a list of LanguageItem rows, where a leaf row shows a radio button and a row with
 * sub-languages shows an arrow and, when expanded, a nested LanguageAdapter for its sub-list. The
 * selected code lives in the companion object, so every adapter instance, nested ones included,
 * checks its radios against the same value. A leaf click runs LanguageTask kind 0, which sets that
 * code, redraws the adapter and calls onItemSelected. A nested adapter's callback redraws its
 * parent and then passes the item upward.
 */
package ui.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageItem
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R

class LanguageAdapter(
    val languages: List<LanguageItem>,
    val onItemSelected: (LanguageItem) -> Unit,
    initialSelectedCode: String? = null
) : RecyclerView.Adapter<LanguageViewHolder>() {

    companion object {
        /**
         * Shared by all adapters and kept after they are gone.
         */
        var selectedCode: String? = null
    }

    init {
        // The initial code seeds the shared value only while it is still null. Example: an adapter
        // built with "en" sets it, and a later one built with "fr" leaves "en" in place.
        if (selectedCode == null && initialSelectedCode != null) {
            selectedCode = initialSelectedCode
        }
    }

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = languages[position]
        holder.flagView.setImageResource(item.flagResId)
        holder.nameEnglishView.text = item.nameEnglish
        holder.nameNativeView.text = item.nameNative

        if (item.subLanguages.isEmpty()) {
            holder.radioButton.visibility = View.VISIBLE
            holder.arrowView.visibility = View.GONE
            holder.subRecyclerView.visibility = View.GONE
            holder.radioButton.isChecked = item.code == selectedCode

            // One action serves both the row and the radio button, so either click selects the
            // same way.
            val selectAction = LanguageTask(0, item, this)
            holder.itemView.setOnClickListener { selectAction.invoke() }
            holder.radioButton.setOnClickListener { selectAction.invoke() }
        } else {
            holder.radioButton.visibility = View.GONE
            holder.arrowView.visibility = View.VISIBLE
            holder.arrowView.setImageResource(if (item.isExpanded) R.drawable.icon_down_arrow else R.drawable.icon_right_arrow)
            holder.subRecyclerView.visibility = if (item.isExpanded) View.VISIBLE else View.GONE

            if (item.isExpanded) {
                val context = holder.itemView.context
                holder.subRecyclerView.layoutManager = LinearLayoutManager(context)
                // A fresh nested adapter is built on every bind of an expanded row and is given
                // the current shared code.
                holder.subRecyclerView.adapter = LanguageAdapter(item.subLanguages, { selected ->
                    notifyDataSetChanged()
                    onItemSelected.invoke(selected)
                }, selectedCode)
            }

            // The row and its position go to LanguageClickListener, which handles clicks on parent
            // rows.
            holder.itemView.setOnClickListener(LanguageClickListener(item, this, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(view)
    }
}
