package unnamed

import com.eltator.framework.web.legacy.js.IApiModule
import com.eltator.login.web.login.RegisterSuccess

class RegisterSuccessJsHandler :LegacyJsHandler(){
    override fun getName(): String {
        return "registSuccess"
    }

    override fun createDelegate(): IApiModule.IApiMethod2 {
        return RegisterSuccess()
    }
}
