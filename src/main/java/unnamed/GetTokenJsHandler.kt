/*
 * Answers the web bridge call named "getToken" with the current login token, wrapped in double
 * quotes.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule

class GetTokenJsHandler : ApiModule.ApiMethod {
    override fun getName(): String = "getToken"

    override fun invoke(
        context: Context,
        args: String,
        callback: ApiModule.ResultCallback?,
        apiModule: ApiModule
    ) {
        // If there is no login provider or no token, the callback is never invoked.
        ServiceLocator.getService(LoginProvider::class.java)?.getToken()?.let { token ->
            callback?.onResult("\"$token\"")
        }
    }
}
