package com.eltator.framework.web.core.js

import android.content.Context

/**
 * The JS API module as the bridge handlers (setRightButton, setBackButtonDisabled...) name it: an
 * [ApiModule] whose methods are [JsApiHandler]s answering through a [JsCallback].
 */
interface JsModule : ApiModule {

    /** The page's callback for one call; a result is a JSON string. */
    fun interface JsCallback : ApiModule.ResultCallback

    /** One named bridge method; [handle] receives the module it was registered in. */
    interface JsApiHandler : ApiModule.ApiMethod {
        fun handle(context: Context, parameters: String?, callback: JsCallback?, jsModule: JsModule)

        override fun invoke(context: Context, param: String, callback: ApiModule.ResultCallback?, module: ApiModule) {
            val jsCallback = callback?.let { c -> c as? JsCallback ?: JsCallback { result -> c.onResult(result) } }
            handle(context, param, jsCallback, module as JsModule)
        }
    }
}

/** The bridge object the page calls, under the name the web fragment uses. */
typealias JsInterface = JavaScriptInterface

/** The callback helpers, under the name the bridge handlers use. */
typealias JsCallbacks = CallbackUtils
