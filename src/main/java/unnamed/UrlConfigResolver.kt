package unnamed

import com.eltator.common.AppLanguage
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter

/**
 * Picks the web address of a page that the AB config ([AbTestConfig]) can switch: the config's
 * own address for the item [resolve] is given, else the built-in one for the app's language.
 */
object UrlConfigResolver {

    /** The built-in addresses of a page: [cn] for Chinese, [global] for every other language. */
    data class Urls(val cn: String, val global: String)

    /**
     * The address of the page under the config item [key]; null when the item is switched off
     * (open == false). A missing item or a missing address uses [urls].
     */
    fun resolve(key: String, urls: Urls): String? {
        val switch = runCatching {
            ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get().getConfig(key)
        }.getOrNull()
        if (switch?.open == false) return null
        val locale = LocaleManager.getSavedLocale()
        val chinese = locale == AppLanguage.ZH || locale == AppLanguage.ZH_TW
        return if (chinese) {
            switch?.zhCn?.takeIf { it.isNotBlank() } ?: urls.cn
        } else {
            switch?.url?.takeIf { it.isNotBlank() } ?: urls.global
        }
    }
}
