/*
 * Handles the web call "createMerchantSuccess". It passes 1 to the callback only when a
 * LoginProvider exists, the user is logged in and the user id is not blank; otherwise nothing is
 * called back. It always returns an empty string.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule

class CreateMerchantSuccessJsHandler : IApiModule.IApiMethod2 {

    override fun getMethodName(): String = "createMerchantSuccess"

    override fun invoke(
        context: Context?,
        method: String?,
        callback: IApiModule.ApiCallback?,
        module: IApiModule
    ): String {
        // 已登录且 userId 非空时回调通知
        ServiceLocator.getService(LoginProvider::class.java)?.let { loginProvider ->
            if (loginProvider.isLogin() && !loginProvider.getUserId().isNullOrBlank()) {
                LiveUtils.callbackResult(1, callback)
            }
        }
        return ""
    }
}
