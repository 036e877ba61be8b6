/*
 * Names the legacy bridge method "thirdLoginSuccess"; each createDelegate call returns a new
 * ThirdLoginSuccess.
 */
package unnamed

import com.eltator.framework.web.legacy.js.IApiModule
import com.eltator.login.web.login.ThirdLoginSuccess

/**
 * 第三方登陆
 */
class ThirdLoginSuccessHandler : LegacyJsBridgeHandler<IApiModule.IApiMethod2>() {
    override fun getName(): String {
        return "thirdLoginSuccess"
    }

    override fun createDelegate(): IApiModule.IApiMethod2 {
        return ThirdLoginSuccess()
    }
}
