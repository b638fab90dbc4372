/*
 * Describes a selectable language with English and native names, a code, a resource id and nested
 * sub-languages, plus a mutable expanded flag used in equality.
 */
package app.language

class LanguageItem(@JvmField val nameEnglish: String,
		   @JvmField val nameNative: String,
		   @JvmField val code: String,
		   @JvmField val flagResId: Int,
		   @JvmField val subLanguages: List<LanguageItem> = emptyList())
{
	/**
	 * Mutable, yet included in equals and hashCode, so toggling it changes the item's hash; an
	 * item should not be toggled while it is a key in a hash set or map.
	 */
	@JvmField
	var isExpanded = false

	override fun equals(other: Any?): Boolean
	{
		if (this === other) return true
		if (other !is LanguageItem) return false

		if (nameEnglish != other.nameEnglish) return false
		if (nameNative != other.nameNative) return false
		if (code != other.code) return false
		if (flagResId != other.flagResId) return false
		// List equality compares the sub-items with this same equals, so their expanded flags
		// count too, at every nesting level.
		if (subLanguages != other.subLanguages) return false
		if (isExpanded != other.isExpanded) return false

		return true
	}

	override fun hashCode(): Int
	{
		var result = nameEnglish.hashCode()
		result = 31 * result + nameNative.hashCode()
		result = 31 * result + code.hashCode()
		result = 31 * result + flagResId.hashCode()
		result = 31 * result + subLanguages.hashCode()
		result = 31 * result + isExpanded.hashCode()

		return result
	}

	override fun toString(): String
	{
		return "LanguageItem(nameEnglish=$nameEnglish, nameNative=$nameNative, code=$code, flagResId=$flagResId, subLanguages=$subLanguages, isExpanded=$isExpanded)"
	}
}
