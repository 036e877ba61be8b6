/*
 * Answers the JS bridge method "isLogin" with {"result":1} when logged in, else 0. The same string
 * goes to the callback and to the return value.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule

class IsLoginJsHandler2 : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
        return "isLogin"
    }

    override fun invoke(context: Context?, srn: String?, callback: IApiModule.ApiCallback?, api: IApiModule): String {
        // Without a LoginProvider this returns 0 and skips the callback.
        val loginService = ServiceLocator.getService(LoginProvider::class.java) ?: return "{\"result\":0}"
        callback?.onResult("{\"result\":${if (loginService.isLogin()) 1 else 0}}")
        return "{\"result\":${if (loginService.isLogin()) 1 else 0}}"
    }
}
