/*
 * Lower-cases a word, then title-cases its first character, using the root locale so the output
 * does not depend on the device locale.
 */
package app.userdata

import java.util.Locale

/** Kind 1 writes one word with its first letter upper-cased and the rest lower-cased. */
class WordTransform(private val kind: Int) : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence {
        // Example: "mAPS" becomes "Maps", and an empty word stays empty.
        return word.lowercase(Locale.ROOT)
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
    }
}
