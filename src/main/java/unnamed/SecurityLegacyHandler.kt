package unnamed

import android.content.Context
import com.eltator.framework.risk.RiskCancelReason
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.legacy.js.IApiModule

/**
 * Registers under the bridge name tfaVerifyCancel: on a risk challenge page it cancels the page's
 * [RiskCallback] host; elsewhere calls go to TfaVerifyCancelHandler.
 */
class SecurityLegacyHandler : LegacyJsHandler() {
    override fun getName(): String = "tfaVerifyCancel"

    override fun createDelegate(): IApiModule.IApiMethod2 = TfaVerifyCancelHandler()

    override fun invoke(context: Context, version: String, resultCallback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        val host = WebJsUtils.findHost(context) ?: return super.invoke(context, version, resultCallback, apiModule)
        WebJsUtils.sendBoolResult(resultCallback, host.shouldCancel(RiskCancelReason.H5_CANCEL))
    }
}
