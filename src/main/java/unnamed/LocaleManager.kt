/*
 * Keeps the app language. It reads a stored language tag from prefs, matches it against the
 * configured supported locales, and applies the result to contexts. savedLocale falls back to the
 * default locale when no tag is stored, when the tag is empty, or when no supported locale
 * matches. wrapContext pushes the chosen locale into a context's resources, and saveLanguage
 * writes only changed, supported choices.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.eltator.common.AppLanguage
import java.util.Locale

object LocaleManager {

    var config = LocaleConfig(
        supportedLocales = listOf(ChinaLocaleProvider),
        defaultLocale = ChinaLocaleProvider
    )

    val prefs = AppPrefsProvider.getDefault()

    @get:JvmName("savedLocaleKeyed")
    val savedLocale: LocaleKeyed
        get() {
            // An empty stored tag counts as absent. The return inside run leaves the getter, so
            // the final line runs only when no tag is stored.
            prefs.getString(KEY_LANGUAGE)?.ifEmpty { null }
                ?.run {
                    return config.supportedLocales.firstOrNull { it.locale.toLanguageTag() == this } ?: config.defaultLocale
                }
            return config.defaultLocale
        }

    /** The saved locale, under the name the callers use. */
    fun getSavedLocale(): LocaleKeyed = savedLocale

    /** The language the app shows now (the saved one). */
    fun getCurrentLanguage(): LocaleKeyed = savedLocale

    /**
     * 包裹context
     */
    fun wrapContext(baseContext: Context?, context: Context) : Context {
        val untrusted = if (baseContext is ValueProvider2) {
            baseContext.provide() ?: savedLocale
        } else {
            savedLocale
        }
        val resources = context.resources
        val configuration = resources.configuration
        // Only on a mismatch does it set the JVM default, update these resources, update the
        // application context recursively with a null base, and return a new configuration
        // context. Otherwise the same context comes back.
        if (untrusted.locale != configuration.locale) {
            AppLogger.logger.log("adapt new local $baseContext $untrusted")
            Locale.setDefault(untrusted.locale)
            configuration.setLocale(untrusted.locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            if (context !is Application) {
                wrapContext(null, context.applicationContext)
            }
            return context.createConfigurationContext(configuration)
        }

        return context
    }


    /**
     * 存储当前语言
     */
    fun saveLanguage(language: AppLanguage) {
        if (savedLocale == language) {
            return
        }
        if (config.supportedLocales.contains(language)) {
            prefs.putString(KEY_LANGUAGE, language.locale.toLanguageTag())
        }
    }

    class LocaleConfig(val supportedLocales: List<LocaleKeyed>,
                       val defaultLocale: LocaleKeyed)

    internal const val KEY_LANGUAGE = "LocaleLanguageUtils_languageTag"

}
