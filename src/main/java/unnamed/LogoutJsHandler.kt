/*
 * Handles the web bridge call named logout. It logs out through the LoginProvider service when one
 * is registered and then reports a result to the callback.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule

class LogoutJsHandler : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
        return "logout"
    }

    override fun invoke(
        context: Context?,
        args: String?,
        callback: IApiModule.ApiCallback?,
        module: IApiModule
    ): String {
        // A null context returns at once, with no logout and no callback.
        if (context == null) {
            return ""
        }
        ServiceLocator.getService(LoginProvider::class.java)?.let {
            LiveUtils.logout(it, context, 12)
        }
        // The callback gets 1 whether or not a LoginProvider was found.
        LiveUtils.callbackResult(1, callback)
        return ""
    }
}
