/*
 * Adapts an IApiMethod2 delegate to ApiModule.ApiMethod. invoke calls createDelegate while
 * delegate is null, then forwards the context and version to it, with the callback wrapped in
 * ResultCallbackAdapter.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.legacy.js.BaseApiModule
import com.eltator.framework.web.legacy.js.IApiModule

/**
 * Delegate to legacy JsBridge implementation
 */
abstract class LegacyJsBridgeHandler<T : IApiModule.IApiMethod2> : ApiModule.ApiMethod {
    var delegate: T? = null

    /**
     * Passed as the delegate's module argument; its module name is empty.
     */
    class EmptyJsCallback : BaseApiModule() {
        override fun getModuleName(): String = ""
    }

    override fun invoke(context: Context, version: String, resultCallback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        if (delegate == null) {
            delegate = createDelegate()
        }
        delegate?.apply {
            invoke(context, version, ResultCallbackAdapter(resultCallback), EmptyJsCallback())
        }
    }

    abstract fun createDelegate(): T
}
