/*
 * JS bridge method "getToken". It passes the login token, wrapped in double quotes, to the
 * callback and returns the token unquoted. When no token is obtained, it returns an empty string
 * and never calls the callback.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule

class GetTokenJsHandler2 : IApiModule.IApiMethod2 {
    override fun getMethodName(): String = "getToken"

    override fun invoke(context: Context?, params: String?, callback: IApiModule.ApiCallback?, module: IApiModule): String {
        val token = ServiceLocator.get(LoginProvider::class.java)?.getToken()
        if (token != null) {
            callback?.onResult("\"" + token + "\"")
            return token
        }
        return ""
    }
}
