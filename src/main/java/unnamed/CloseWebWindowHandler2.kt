/*
 * Handles the closeWebWindow call by finishing the Activity found from the context, if there is
 * one. It reports success whether or not an Activity was found.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils

class CloseWebWindowHandler2 : ApiModule.ApiMethod {
    override fun getName(): String {
        return "closeWebWindow"
    }

    override fun invoke(
        context: Context,
        params: String,
        callback: ApiModule.ResultCallback?,
        module: ApiModule
    ) {
        val activity = ActivityUtils.findActivity(context)
        activity?.finish()
        CallbackUtils.sendEmptySuccess(callback)
    }
}
