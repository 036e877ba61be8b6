/*
 * Answers the web bridge method getCustomHeader with a JSON object of header values. These are
 * shop, double-check and merchant tokens from MarqueeGuideService, the saved locale key, and the
 * user id and token from LoginProvider. The same JSON text is passed to the callback and returned.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

class CustomHeaderJsHandler : IApiModule.IApiMethod2 {
    override fun getMethodName(): String = "getCustomHeader"

    /**
     * A missing service or a null value puts an empty string in that field. Any throwable is
     * logged and returns an empty string without calling the callback.
     */
    override fun invoke(context: Context?, params: String?, callback: IApiModule.ApiCallback?, module: IApiModule): String {
        return try {
            val json = JSONObject().apply {
                put("app-ste", ServiceLocator.get(MarqueeGuideService::class.java)?.shopToken ?: "")
                put("app-osudb-verify", ServiceLocator.get(MarqueeGuideService::class.java)?.doubleCheckToken ?: "")
                put("app-mach", ServiceLocator.get(MarqueeGuideService::class.java)?.merchantToken ?: "")
                put("app-lang", LocaleManager.getSavedLocale().key)
                put("app-uid", ServiceLocator.get(LoginProvider::class.java)?.getUserId() ?: "")
                put("app-os-token", ServiceLocator.get(LoginProvider::class.java)?.getToken() ?: "")
            }
            callback?.onResult(json.toString())
            json.toString()
        } catch (t: Throwable) {
            AppLogger.error(t, "GetCustomHeader invoke error")
            ""
        }
    }
}
