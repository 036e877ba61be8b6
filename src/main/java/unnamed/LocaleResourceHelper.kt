/*
 * Returns strings in the language named by languageCode rather than the context's own, caching a
 * Resources built for that locale.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.eltator.common.AppLanguage

object LocaleResourceHelper {
    var resources: Resources? = null
    var languageCode :String = "en"

    fun getLocalizedString(context: Context, resId: Int): String? {
        val defaultLocale = resources?.configuration?.locale
        // Unknown codes fall back to English.
        val language = AppLanguage.findByKey(languageCode)?.locale ?: AppLanguage.EN.locale
        Logger.d("language $defaultLocale privateLocale $language")
        // resources starts null, so the first call always builds it; later calls rebuild only when
        // the cached locale differs from the wanted one.
        if (defaultLocale != language) {
            val config = Configuration(context.resources.configuration)
            config.setLocale(language)
            val newContext = context.createConfigurationContext(config)
            resources = newContext.resources
        }
        return resources?.getString(resId)
    }
}
