package unnamed

import java.util.Locale

object ChinaLocaleProvider : LocaleKeyed {
    /**
     * The key is the locale's BCP 47 tag, which is "zh-CN" here.
     */
    override fun getKey(): String {
        return getLocale().toLanguageTag()
    }

    override fun getLocale(): Locale {
        return Locale.CHINA
    }
}
