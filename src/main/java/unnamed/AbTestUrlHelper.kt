/*
 * Checks a URL against the A/B test config's select-store active-shop section, which is read fresh
 * from the configuration holder on each call.
 */
package unnamed

import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter

object AbTestUrlHelper {

    val abTestConfig = ConfigurationCenter.getConfigHolder(AbTestConfig::class.java)

    fun hasFixedUrl(url: String): Boolean {
        // If the section is missing or open is not true, the result is false and no lookup
        // happens.
        return if (abTestConfig.getValue().selectStoreActiveShopConfig?.open == true) {
            abTestConfig.getValue().selectStoreActiveShopConfig?.getFixedUrl(url) != null
        } else false
    }
}
