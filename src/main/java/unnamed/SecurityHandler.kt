package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

/**
 * Registers under the bridge name tfaVerifyResult: on a risk challenge page it hands the page's
 * token and serial number to the page's [RiskCallback] host; elsewhere calls go to TfaVerifyJsHandler.
 */
class SecurityHandler : LegacyJsHandler() {
    override fun getName(): String = "tfaVerifyResult"

    override fun createDelegate(): IApiModule.IApiMethod2 = TfaVerifyJsHandler()

    override fun invoke(context: Context, version: String, resultCallback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        val host = WebJsUtils.findHost(context) ?: return super.invoke(context, version, resultCallback, apiModule)
        val payload = runCatching { JSONObject(version) }.getOrNull()
        WebJsUtils.sendBoolResult(resultCallback, host.verify(payload?.optString("token").orEmpty().trim(), payload?.optString("serialNo").orEmpty().trim()))
    }
}
