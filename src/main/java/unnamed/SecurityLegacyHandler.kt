package unnamed

import com.eltator.framework.web.legacy.js.IApiModule

/** Registers under the bridge name tfaVerifyCancel and hands calls to TfaVerifyCancelHandler. */
class SecurityLegacyHandler : LegacyJsHandler() {
    override fun getName(): String = "tfaVerifyCancel"

    override fun createDelegate(): IApiModule.IApiMethod2 = TfaVerifyCancelHandler()
}
