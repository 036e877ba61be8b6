/*
 * Supplies the China locale, keyed by its language tag "zh-CN".
 */
package unnamed

import java.util.Locale

object ChinaLocaleProvider : LocaleKeyed {
    override val key: String get() {
        return locale.toLanguageTag()
    }

    override val locale: Locale get() {
        return Locale.CHINA
    }
}
