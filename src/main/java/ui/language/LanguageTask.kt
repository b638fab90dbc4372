/*
 * A function object whose kind picks one of four actions on first and second, and wrong types fail
 * at the casts. Kind 0 records a language selection in LanguageAdapter and returns Unit. Kind 1
 * builds an element-less SerialDescriptor named by a string. Kind 2 maps alternative element names
 * of a descriptor to element indexes. Any other kind returns an array of the element names.
 */
package ui.language

import ah.JsonFormat
import ah.JsonNames
import app.ads.binder.NullChecks
import app.language.LanguageItem
import app.json.ElementNames
import hf.SerialDescriptors
import java.util.Locale
import xg.SerialDescriptor
import xg.EnumKind
import xg.j_2

class LanguageTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val item = first as LanguageItem
                val adapter = second as LanguageAdapter
                // The code is set before the refresh so that rebinding already sees the new
                // selection.
                LanguageAdapter.selectedCode = item.code
                adapter.notifyDataSetChanged()
                adapter.onItemSelected.invoke(item)
            }

            1 -> {
                val token = first as String
                // With no elements and an empty builder block, the descriptor carries only its
                // name and kind.
                return SerialDescriptors.buildSerialDescriptor(
                    token,
                    j_2.d,
                    arrayOf<SerialDescriptor>()
                ) { }
            }

            2 -> {
                val descriptor = first as SerialDescriptor
                val json = second as JsonFormat

                // Maps every alternative name (and, when enabled, the lowercase element name) to its element index.
                val optionMap: MutableMap<String, Int> = mutableMapOf()
                // Names are lowercased only when the JSON configuration decodes enums
                // case-insensitively and the descriptor is an enum.
                val lowercaseNames = json.configuration.decodeEnumsCaseInsensitive && descriptor.getKind() == EnumKind.INSTANCE
                ElementNames.applyNamingStrategy(descriptor, json)
                val valueCount = descriptor.getElementsCount()
                for (argumentIndex in 0 until valueCount) {
                    val annotationsOnThisIndex = descriptor.getElementAnnotations(argumentIndex)
                    val candidates = annotationsOnThisIndex.filterIsInstance<JsonNames>()
                    // singleOrNull gives null when an index has zero or several JsonNames annotations,
                    // so such an index adds no alternative names.
                    val parameter = candidates.singleOrNull()
                    parameter?.names?.forEach {
                        val name = if (lowercaseNames) it.lowercase(Locale.ROOT) else it
                        ElementNames.addName(optionMap, descriptor, name, argumentIndex)
                    }

                    (if (lowercaseNames) descriptor.getElementName(argumentIndex).lowercase(Locale.ROOT) else null)
                        ?.let { ElementNames.addName(optionMap, descriptor, it, argumentIndex) }
                }
                // When no name was added, a plain empty map is returned instead of the mutable
                // one.
                return if (optionMap.isEmpty()) emptyMap<String, Int>() else optionMap
            }

            else -> {
                val descriptor = first as SerialDescriptor
                // Beyond this check, second is not used by this branch.
                NullChecks.checkNotNull(second)
                val valueCount = descriptor.getElementsCount()
                // Zero elements give an empty array.
                val names = arrayOfNulls<String>(valueCount)

                // Each element's name fills its slot.
                for (index in 0 until valueCount) {
                    names[index] = descriptor.getElementName(index)
                }
                return names
            }
        }
        return Unit
    }
}
