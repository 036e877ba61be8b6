package com.eltator.framework.web.legacy.js

import android.content.Context

/**
 * The legacy JS API module as its handler classes name it: an [IApiModule] whose methods are
 * [LegacyJsApiHandler]s answering through a [LegacyJsCallback].
 */
interface LegacyJsModule : IApiModule {

    /** The page's callback for one call; a result is a JSON string. */
    fun interface LegacyJsCallback : IApiModule.ApiCallback

    /** One named bridge method; [handle] returns the synchronous result. */
    interface LegacyJsApiHandler : IApiModule.IApiMethod2 {
        fun getName(): String

        fun handle(context: Context?, parameters: String?, callback: LegacyJsCallback?, jsModule: LegacyJsModule): String

        override fun getMethodName(): String = getName()

        override fun invoke(context: Context?, data: String?, callback: IApiModule.ApiCallback?, apiModule: IApiModule): String {
            val jsCallback = callback?.let { c -> c as? LegacyJsCallback ?: LegacyJsCallback { result -> c.onResult(result) } }
            return handle(context, data, jsCallback, apiModule as LegacyJsModule)
        }
    }
}
