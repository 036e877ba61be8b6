package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule

/**
 * Handlers that the legacy bridge's generated method list registers but whose code the source does
 * not hold (nothing shows their JS names or what they do): each answers under a name taken from its
 * class name with the bridge's failure result (0), so a page that calls it gets an answer.
 */
abstract class UnknownLegacyJsHandler(private val methodName: String) : IApiModule.IApiMethod2 {
    override fun getMethodName(): String = methodName

    override fun invoke(context: Context?, params: String?, callback: IApiModule.ApiCallback, module: IApiModule): String {
        LiveUtils.callbackResult(0, callback)
        return ""
    }
}

class UiStateJsHandler : UnknownLegacyJsHandler("uiState")

class UiNavJsHandler : UnknownLegacyJsHandler("uiNav")

class UiActionJsHandler : UnknownLegacyJsHandler("uiAction")

class LoginSessionJsHandler : UnknownLegacyJsHandler("loginSession")

class LoginFlowJsHandler : UnknownLegacyJsHandler("loginFlow")
