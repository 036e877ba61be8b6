/*
 * Starts a refresh of remote configuration, picking the environment and group code from the
 * current app config. The request is tagged with user, device, app version, channel and shop
 * details. User and shop are read synchronously, and each read is guarded so that a failing lookup
 * gives null and a warning instead of a throw. The refresh itself runs in a global coroutine
 * wrapped by safeRunDefault, so refresh returns before the request completes.
 */
package com.eltator.configurationcenter

import com.eltator.environment.AppConfig
import com.eltator.framework.common.ext.launchGlobal
import com.eltator.framework.common.ext.safeRunDefault
import com.eltator.framework.configurationcenter.ConfigurationCenter
import unnamed.AppVersionProvider
import unnamed.LazyValues
import unnamed.LoginProvider
import unnamed.Logger2
import unnamed.ServiceLocator
import unnamed.ShopSessionService

object MobBaseConfig {
    fun refresh() {
        val appConfig = AppConfig.current
        // Any config other than Prod or Preview is treated as Test. For example, a development
        // build refreshes Test with env code 1.
        val env = when (appConfig) {
            AppConfig.Prod -> AppConfig.Prod
            AppConfig.Preview -> AppConfig.Preview
            else -> AppConfig.Test
        }
        val group = if (env == AppConfig.Preview)
            "mob-baseconfig-preview" else "mob-baseconfig"
        val uid = runCatching { ServiceLocator.getService(LoginProvider::class.java)?.getUserId() }
            .onFailure {
                Logger2.instance.warn(it, "Unable to read configuration user")
            }
            .getOrNull()
        val shop = runCatching {
            ServiceLocator.getService(ShopSessionService::class.java)?.currentShop
        }.onFailure {
            Logger2.instance.warn(it, "Unable to read configuration shop")
        }.getOrNull()
        // Without a shop, both the merchantId and orgId extensions are sent as empty strings.
        val shopId = shop?.id ?: ""
        launchGlobal {
            safeRunDefault {
                // Only Prod sends env code 2. Preview and Test both send 1, and they differ only
                // by group code and keys.
                ConfigurationCenter.suspendRefresh(
                    host = env.appkey,
                    product = env.appSecret,
                    env = if (env == AppConfig.Prod) 2 else 1,
                    groupCode = group,
                    deviceId = ServiceLocator.getService(LoginProvider::class.java)?.deviceId ?: "",
                    uid = uid,
                    appVersion = AppVersionProvider.getVersionName(),
                    marketChannel = LazyValues.getThird(),
                    extensionString = LazyValues.getSecond(),
                    extendParam = mapOf("extension-string-merchantId" to shopId,
                        "extension-string-orgId" to (shop?.orgId ?: ""))
                )
            }
        }
    }
}
