package unnamed

import com.eltator.framework.web.legacy.js.IApiModule

/** Runs a JS API call of the given [kind] with its [data], answering through [callback]. */
fun interface ApiInvoker {
    fun dispatch(kind: Int, data: String?, callback: IApiModule.ApiCallback)
}
