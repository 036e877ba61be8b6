package unnamed

import com.eltator.framework.web.legacy.js.IApiModule

/** Registers under the bridge name tfaVerifyResult and hands calls to TfaVerifyJsHandler. */
class SecurityHandler : LegacyJsHandler() {
    override fun getName(): String = "tfaVerifyResult"

    override fun createDelegate(): IApiModule.IApiMethod2 = TfaVerifyJsHandler()
}
