package com.eltator.login.vm

import android.content.Context
import com.eltator.common.base.BaseBizVM
import unnamed.AppContextHolder

// Helpers of the login view models: the app context, the loading dialog and the texts of the
// language-pack keys the login screens show ("accountCode.REMOTE_ERROR", "verification.failed").

/** The application context. */
internal fun BaseBizVM.appContext(): Context = AppContextHolder.getAppContext()

/** Shows the loading dialog ([cancelable] is whether the user may close it; this one may not). */
internal fun BaseBizVM.loadingShow(@Suppress("UNUSED_PARAMETER") cancelable: Boolean) = showLoading()

/** Hides the loading dialog. */
internal fun BaseBizVM.loadingDismiss() = hideLoading()

/** The text of the language-pack [key], the key itself when the app has no such string. */
internal fun BaseBizVM.getString(key: String): String = key.getString(appContext())

/**
 * The text of this language-pack key in [context] (dots may stand as underscores in the
 * resource name), the key itself when there is no such string.
 */
internal fun String.getString(context: Context): String {
    val res = context.resources
    for (name in listOf(this, replace('.', '_'))) {
        val id = res.getIdentifier(name, "string", context.packageName)
        if (id != 0) return res.getString(id)
    }
    return this
}

/**
 * Makes [context] the one LoginManager shows its messages with, before a sign-in result is
 * handled (handleError reads it).
 */
@Suppress("RedundantSuspendModifier")
internal suspend fun refreshStatusSuspend(context: Context) {
    com.eltator.login.LoginManager.instance.mContext = context.applicationContext ?: context
}

/** The region of the device's IP address: its ISO country code as displayName, and dial code. */
internal data class IpRegionInfo(val displayName: String?, val areaCode: String?)

internal data class IpRegionResult(val data: IpRegionInfo?)

/** The IP-region look-up of the login screen, on the login API's country query. */
internal object DEFAULT {
    suspend fun ipRegion(params: unnamed.IpRegionReqParams): IpRegionResult? {
        val appConfig = com.eltator.environment.AppConfig.current
        val api = unnamed.ApiClientFactory.build(2, unnamed.ApiConfig.getServerUrl(), appConfig.appkey, appConfig.appSecret)
            .create(unnamed.LoginApi::class.java)
        val data = api.queryCountryCode(params.appId, params.ip).data ?: return null
        // The region is matched against the login SDK's country list: fill it from the app's
        // country table the first time.
        val store = com.eltator.shoplineloginsdk.AuthCore.getInstance().productStore
        if (store.countryList == null) {
            val countries = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                com.eltator.common.util.CountryUtils.queryCountries(AppContextHolder.getAppContext())
            }
            if (!countries.isNullOrEmpty()) {
                store.updateCountryList(countries.map {
                    com.eltator.shoplineloginsdk.ProductStore.CountryArea(it.countryCode, "+${it.dialCode}")
                })
            }
        }
        return IpRegionResult(IpRegionInfo(data.regionCode, data.countryCode))
    }
}
