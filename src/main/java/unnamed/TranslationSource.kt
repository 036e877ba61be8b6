/*
 * Supplies translations keyed first by locale and then by resource name: plain strings, string
 * arrays, and plurals per PluralKeyword, along with the set of locales it covers.
 */
package unnamed

import dev.b3nedikt.restring.PluralKeyword
import java.util.Locale

interface TranslationSource {
    fun getStringArrays(): Map<Locale, Map<String, Array<CharSequence>>>

    fun getLocales(): Set<Locale>

    fun getStrings(): Map<Locale, Map<String, CharSequence>>

    fun getPlurals(): Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>>
}
