package unnamed

import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter

/**
 * Links switched by the A/B-test config: the fixed URL of a switch key for the current shop
 * (its subdomain fills the `*` of a domain pattern), or null when the switch is off or missing.
 */
object AbTestHelper {

    /** [extraParaFrom] is appended as the URL's "from" parameter, as SwitchInfo.getFixedUrl does. */
    @JvmStatic
    fun getConfig(key: String, extraParaFrom: String?): String? =
        ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get()
            .getConfig(key)
            ?.getFixedUrl(ApiConfig.baseSubdomain ?: "", extraParaFrom)

    /** The same lookup under the name the message centre calls it with. */
    @JvmStatic
    fun getConfigValue(key: String, extraParaFrom: String?): String? = getConfig(key, extraParaFrom)
}
