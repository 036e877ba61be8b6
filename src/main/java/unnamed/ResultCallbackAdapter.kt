package unnamed

import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.legacy.js.IApiModule

/** Hands a legacy JS method's result to the new bridge's callback. */
class ResultCallbackAdapter(private val callback: ApiModule.ResultCallback?) : IApiModule.ApiCallback {
    override fun onResult(data: String?) {
        callback?.onResult(data)
    }
}
