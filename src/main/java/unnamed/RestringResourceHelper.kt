package unnamed

import android.content.Context
import android.content.res.Resources
import android.icu.text.PluralRules
import android.os.Build
import com.eltator.admin.R
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.Restring
import java.util.Locale

/**
 * Resources that support various restring operations
 *
 * @property translations Source of the translated strings, plurals and string arrays.
 * @property resources App resources used to look up resource entry names.
 * @property defaultResources The same resources instance as [resources].
 */
class RestringResourceHelper(
    val translations: TranslationSource,
    context: Context,
    val resources: Resources
) {

    val defaultResources = resources

    /**
     * Find best available app supported locale that is closest to the current locale.
    **/
    fun getSupportedLocale(): Locale? {
        val locale = Restring.c.c()
        val supportedLocals = translations.getLocales()
        // An exact match wins. Otherwise the first supported locale with the same language is
        // used, whatever its country: current fr-CA with supported fr-FR gives fr-FR. With no
        // match the result is null.
        return if (supportedLocals.contains(locale)) {
            locale
        } else {
            // as closest supported locale
            supportedLocals.find {
                it.language == locale.language
            }
        }
    }

    fun getPluralText(
        id: Int,
        quantity: Int
    ): CharSequence? {
        // A null result means no translation applies here.
        val locale = getSupportedLocale() ?: return null
        // An id the app resources do not know throws here; only getText catches that.
        val key = resources.getResourceEntryName(id)

        return translations.getPlurals()[locale]?.get(key)?.let {
            // PluralRules needs API 24. Older versions read the category name from the app's
            // quantity_strings plural instead.
            val quantityString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                PluralRules.forLocale(locale).select(quantity.toDouble())
            } else {
                resources.getQuantityString(R.plurals.quantity_strings, quantity)
            }
            // Locale.ROOT keeps "one" becoming ONE under any default locale. A name with no
            // matching PluralKeyword throws IllegalArgumentException.
            it[PluralKeyword.valueOf(quantityString.uppercase(java.util.Locale.ROOT))]
        }
    }

    // Translated string array for the given resource id, if any
    fun getTextArray(id: Int): Array<CharSequence>? {
        val locale = getSupportedLocale() ?: return null
        val key = resources.getResourceEntryName(id)
        return translations.getStringArrays()[locale]?.get(key)
    }

    fun getText(id: Int): CharSequence? {
        val locale = getSupportedLocale() ?: return null
        return try {
            val key = resources.getResourceEntryName(id)
            translations.getStrings()[locale]?.get(key)
        } catch (e: Resources.NotFoundException) {
            // Resource ids unknown to the app resources are resolved through Restring's own id-to-name table
            val key = Restring.b.get(id) as String? ?: throw e
            translations.getStrings()[locale]?.get(key)
        }
    }

    fun refreshLocale() {
        Restring.c
    }
}
