/*
 * Handles "closeWebWindow" by finishing the activity found for the context, if there is one. It
 * passes the quoted JSON string "1" to the callback and returns the bare "1" either way.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule

class CloseWebWindowHandler : IApiModule.IApiMethod2 {

    override fun getMethodName(): String = "closeWebWindow"

    override fun invoke(
        context: Context,
        param: String?,
        callback: IApiModule.ApiCallback?,
        module: IApiModule
    ): String {
        val activity = ActivityUtils.findActivity(context)
        activity?.finish()
        if (callback != null) {
            callback.onResult("\"1\"")
        }
        return "1"
    }
}
