/*
 * On click, flips the language group's expanded flag and asks the adapter to rebind only the row
 * at the stored position.
 */
package ui.language

import android.view.View
import app.language.LanguageItem

/**
 * Opens or closes a language group row and repaints it.
 */
class LanguageClickListener(
    val item: LanguageItem,
    val adapter: LanguageAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        item.isExpanded = !item.isExpanded
        adapter.notifyItemChanged(position)
    }
}
