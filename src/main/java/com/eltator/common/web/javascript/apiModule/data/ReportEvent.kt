/*
 * Serves the JavaScript method named reportEvent by parsing its JSON argument into
 * ReportEventParam and passing the fields to a shared TrackModule's reportNamedEvent. Each missing
 * field is replaced with "-999", or an empty map for moreInfo. The outcome reaches the callback as
 * the quoted string "1" or "0". The method's own return value is always empty, so callers learn
 * the result only through the callback.
 */
package com.eltator.common.web.javascript.apiModule.data

import android.content.Context
import com.eltator.etrack.api.interfaces.ETrackModule
import com.eltator.framework.web.legacy.js.IApiModule
import unnamed.GsonProvider
import unnamed.Logger2

class ReportEvent : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
         return "reportEvent"
    }
    override fun invoke(
        context: Context,
        objString: String,
        callback: IApiModule.ApiCallback?,
        jsModule: IApiModule
    ): String {
        kotlin.runCatching {
            val report = GsonProvider.gson.fromJson(objString, ReportEventParam::class.java)
            // The first argument is always empty. For example, JSON with only eventId sends "-999"
            // for page, module, component and actionType.
            TrackModule.instance.reportNamedEvent("",
                report.eventId?: "-999",
                report.page?: "-999",
                report.module?: "-999",
                report.component?: "-999",
                report.actionType?: "-999",
                report.moreInfo?: mapOf()
            )
        }.onSuccess {
            callback?.onResult("\"1\"")
        }.onFailure { e ->
            Logger2.instance.error(e, "sendDraftLink error!")
            // Any throw, from parsing or from reporting, ends here. With a null callback the
            // failure is only logged.
            callback?.onResult("\"0\"")
        }
        return ""
    }
    data class ReportEventParam(
        val eventId: String?,
        val page: String?,
        /**
         * 模块名
         */
        val module: String?,
        /**
         * 组件名
         */
        val component: String?,
        /**
         * 行为类型
         */
        val actionType: String?,
        /**
         * 自定义字段
         */
        val moreInfo: Map<String, String>?
    )

    /**
     * Gives every call one shared ETrackModule instance, which is created once in the companion
     * object.
     */
    internal class TrackModule : ETrackModule() {
        companion object {
            val instance = TrackModule()
        }
    }
}
