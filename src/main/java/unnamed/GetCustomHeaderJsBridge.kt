/*
 * Web bridge method named "getCustomHeader" that answers a page with a JSON string of header
 * values. The JSON holds result "1", an empty message, three tokens from ShopSessionService, the
 * saved locale key, and the user id and login token from LoginProvider. Any Throwable raised while
 * building the JSON is logged, and then the callback is not called.
 */
package unnamed

import android.content.Context

import org.json.JSONObject

import com.eltator.framework.web.core.js.ApiModule

class GetCustomHeaderJsBridge : ApiModule.ApiMethod {
    override fun getName(): String {
        return "getCustomHeader"
    }

    override fun invoke(
        context: Context,
        params: String,
        callback: ApiModule.ResultCallback?,
        module: ApiModule
    ) {
        try {
            val result = JSONObject()
            result.put("result", "1")
            result.put("message", "")

            // Each value looks the service up again. A missing service or a null value becomes "",
            // so every key is always present.
            val shopToken = ServiceLocator.get(ShopSessionService::class.java)?.shopToken?: ""
            result.put("app-ste", shopToken)

            val doubleCheckToken = ServiceLocator.get(ShopSessionService::class.java)?.doubleCheckToken?: ""
            result.put("app-osudb-verify", doubleCheckToken)

            val merchantToken = ServiceLocator.get(ShopSessionService::class.java)?.merchantToken?: ""
            result.put("app-mach", merchantToken)

            result.put("app-lang", LocaleManager.getSavedLocale().key)

            val userId = ServiceLocator.get(LoginProvider::class.java)?.getUserId()?: ""
            result.put("app-uid", userId)

            val loginToken = ServiceLocator.get(LoginProvider::class.java)?.getToken()?: ""
            result.put("app-os-token", loginToken)

            // When callback is null, the built result is dropped.
            callback?.onResult(result.toString())
        }catch (e:Throwable) {
            Logger2.instance.error(e,"GetCustomHeader invoke error")
        }
    }
}
