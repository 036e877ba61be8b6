/*
 * Answers the web "isLogin" call with the JSON {"result":1} when logged in and {"result":0}
 * otherwise. If no LoginProvider is registered or no callback is given, nothing is sent back.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule

class IsLoginJsHandler : ApiModule.ApiMethod {

    override fun getName() = "isLogin"

    override fun invoke(
        context: Context,
        params: String,
        callback: ApiModule.ResultCallback?,
        module: ApiModule
    ) {
        val loginProvider = ServiceLocator.getService(LoginProvider::class.java)
        if (loginProvider != null && callback != null) {
            val isLogin = loginProvider.isLogin()
            callback.onResult("{\"result\":${if (isLogin) 1 else 0}}")
        }
    }
}
