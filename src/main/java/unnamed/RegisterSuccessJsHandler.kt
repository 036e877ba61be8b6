/*
 * Exposes the web bridge method registSuccess and hands its work to a RegisterSuccess delegate
 * built by createDelegate.
 */
package unnamed

import com.eltator.framework.web.legacy.js.IApiModule
import com.eltator.login.web.login.RegisterSuccess

class RegisterSuccessJsHandler : LegacyJsBridgeHandler<IApiModule.IApiMethod2>() {
    override fun getName(): String {
        return "registSuccess"
    }

    override fun createDelegate(): IApiModule.IApiMethod2 {
        return RegisterSuccess()
    }
}
