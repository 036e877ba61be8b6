/*
 * Configures app-wide services at startup in a fixed order. It picks the UI language from the
 * system locale and registers locale wrapping for activities. It fills the shared UserAgent
 * metadata once and chains token updates into the HTTP headers. It then wires the legacy web
 * launcher and sets up storage and the risk SDK from the current AppConfig and debug features.
 * Storage and web map Test to staging and everything else to production, while the risk
 * environment follows the debug feature switches instead.
 */
package com.eltator.common

import android.app.Activity
import android.content.Context
import android.os.Build
import com.eltator.admin.R
import com.eltator.common.util.ChannelUtils
import com.eltator.environment.AppConfig
import com.eltator.featureflags.DebugFeature
import com.eltator.framework.http.HttpManager
import com.eltator.framework.risk.RiskEnvironment
import com.eltator.framework.risk.RiskSdk
import com.eltator.framework.storage.AWSStorage
import com.eltator.framework.storage.Env
import com.eltator.framework.web.legacy.WebLauncher
import java.util.Locale
import unnamed.ApiClientFactory
import unnamed.ApiConfig
import unnamed.AppHooks
import unnamed.AppInfo
import unnamed.AppLogger
import unnamed.BaseInitializer
import unnamed.DebugFeatureResolver
import unnamed.DeviceIdUtil
import unnamed.FileUtils
import unnamed.GsonHolder2
import unnamed.HttpCHeaderUtil
import unnamed.LocaleManager
import unnamed.MetafieldFiles
import unnamed.RiskConfig
import unnamed.ServiceLocator
import unnamed.SingleToastUtil
import unnamed.UserAgent
import unnamed.UserAgentSanitizer

class AppInitializer : BaseInitializer() {

    /**
     * Adapter handed to AppHooks so that each activity context is wrapped by LocaleManager with
     * the language chosen in initialize.
     */
    class ActivityContextWrapper : (Activity, Context) -> Context {
        override fun invoke(activity: Activity, baseContext: Context): Context {
            return LocaleManager.wrapContext(activity, baseContext)
        }
    }

    class LegacyWebListener

    override fun initialize(context: Context) {
        val systemLocale = LocaleHolder.systemLocale
        AppLogger.info("system locale ${systemLocale.toLanguageTag()}")
        val languages = AppLanguage.supportedLanguages
        // Chinese needs script handling: zh-HK, zh-TW and any tag containing Hant, such as
        // zh-Hant-CN, map to ZH_TW, while other zh tags such as zh-CN map to ZH.
        val language = if (systemLocale.language == "zh") {
            if (systemLocale.country == "HK" || systemLocale.country == "TW") {
                AppLanguage.ZH_TW
            } else if (systemLocale.toLanguageTag().lowercase(Locale.ROOT).contains("hant")) {
                // Traditional Chinese script tag, e.g. zh-Hant
                AppLanguage.ZH_TW
            } else {
                AppLanguage.ZH
            }
        } else {
            // Other languages match on the language code alone, ignoring the country; a language
            // absent from supportedLanguages falls back to EN.
            AppLanguage.supportedLanguages.firstOrNull { it.locale.language == systemLocale.language }
                ?: AppLanguage.EN
        }
        // Set before any wrapContext call so that later wrapping sees this language list and
        // choice.
        LocaleManager.config = LocaleManager.LocaleConfig(languages, language)
        LocaleManager.wrapContext(context, context)
        val chainContextWrapper = ActivityContextWrapper()
        AppLogger.info("chainContextWrapper $chainContextWrapper")
        AppHooks.contextWrappers.offer(chainContextWrapper)
        ServiceLocator.init(context)
        SingleToastUtil.layoutId = R.layout.layout_toast
        SingleToastUtil.textViewId = R.id.tv_toast

        // Collect user agent metadata once, falling back to placeholders when a value is unavailable
        synchronized(UserAgent) {
            // The lock and the flag make the metadata fill run only once, even if initialize is
            // called again or concurrently.
            if (!UserAgent.initialized) {
                val appVersion = runCatching { AppInfo.versionName() }.getOrNull()
                val safeAppVersion = UserAgentSanitizer.sanitize(appVersion, "Unknown")
                // Each lookup runs in runCatching, so a throw becomes null. Any difference between
                // the raw and sanitized value, null included, logs a warning that names only the
                // field.
                if (appVersion != safeAppVersion) {
                    AppLogger.warn("UA metadata unavailable or invalid: %s", "version")
                }
                UserAgent.appVersion = safeAppVersion

                val osVersion = runCatching { Build.VERSION.RELEASE }.getOrNull()
                val safeOsVersion = UserAgentSanitizer.sanitize(osVersion, "Unknown")
                if (osVersion != safeOsVersion) {
                    AppLogger.warn("UA metadata unavailable or invalid: %s", "os")
                }
                UserAgent.osVersion = safeOsVersion

                val deviceIdProvider: () -> String? = { DeviceIdUtil.deviceId }
                val deviceId = runCatching { deviceIdProvider() }.getOrNull()
                val safeDeviceId = UserAgentSanitizer.sanitize(deviceId, "Unknown")
                if (deviceId != safeDeviceId) {
                    AppLogger.warn("UA metadata unavailable or invalid: %s", "deviceId")
                }
                UserAgent.deviceId = safeDeviceId

                // The channel uses un_know as its fallback, unlike the other fields.
                val market = runCatching { ChannelUtils.channelType.value }.getOrNull()
                val safeMarket = UserAgentSanitizer.sanitize(market, "un_know")
                if (market != safeMarket) {
                    AppLogger.warn("UA metadata unavailable or invalid: %s", "market")
                }
                UserAgent.market = safeMarket
                // Set last, after all four fields are assigned.
                UserAgent.initialized = true
            }
        }

        val previousObserver = ApiClientFactory.observer
        // Wraps the existing observer rather than replacing it, so earlier listeners still get
        // each token before the header is updated.
        ApiClientFactory.observer = { token ->
            previousObserver(token)
            HttpCHeaderUtil.updateToken(token)
        }
        HttpManager.setConfig(ApiConfig)

        GsonHolder2.commonConfig = LegacyWebListener()
        WebLauncher.getInstance().run {
            userAgentProvider = { _, _ -> UserAgent.getWebUA() }
            extraJsHandlersProvider = { listOf(EmptyJsBridge()) }
            environmentProvider = {
                when (AppConfig.current) {
                    AppConfig.Test -> Env.STG
                    else -> Env.PROD
                }
            }
            isRegisteredProvider = { APP.instance.IsRegistered() }
        }

        // Storage uses the same mapping as the web launcher: only Test is staging, while Preview
        // and any other config use production.
        val env = when (AppConfig.current) {
            AppConfig.Test -> Env.STG
            AppConfig.Preview -> Env.PROD
            else -> Env.PROD
        }

        // The key and the secret come from the matching AppConfig entry; any config other than
        // Test or Preview uses Prod.
        val appKey = when (AppConfig.current) {
            AppConfig.Test -> AppConfig.Test.appkey
            AppConfig.Preview -> AppConfig.Preview.appkey
            else -> AppConfig.Prod.appkey
        }

        val appsecret = when (AppConfig.current) {
            AppConfig.Test -> AppConfig.Test.appSecret
            AppConfig.Preview -> AppConfig.Preview.appSecret
            else -> AppConfig.Prod.appSecret
        }

        AWSStorage.init(context, env, appKey, appsecret)

        FileUtils.prepare(MetafieldFiles)

        RiskSdk.scope = RiskConfig(
            riskEnvironment = when {
                // Checked in order, so if both debug switches are on, DEBUG_SERVER wins and
                // staging is used.
                DebugFeatureResolver.resolve(DebugFeature.DEBUG_SERVER) -> {
                    RiskEnvironment.STAGING
                }
                DebugFeatureResolver.resolve(DebugFeature.PREVIEW_SERVER) -> {
                    RiskEnvironment.PREVIEW
                }
                else -> {
                    RiskEnvironment.PRODUCTION
                }
            },
            uniqueIdProvider = { APP.instance.login?.phone?.value.orEmpty() }
        )
    }
}
