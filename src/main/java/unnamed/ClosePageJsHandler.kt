/*
 * Handles the page's closePageTag call. It parses the JSON parameter, posts a ClosePageTagEvent
 * carrying its tag on the event bus, logs it, and answers the callback with result 1. Any error
 * answers result 0 instead.
 */
package unnamed

import android.content.Context

import com.eltator.framework.web.legacy.js.IApiModule

import org.json.JSONObject

/**
 * 关闭页面 打点
 */
class ClosePageJsHandler: IApiModule.IApiMethod2 {
    override fun getMethodName(): String = "closePageTag"

    override fun invoke(
        context: Context?,
        param: String?,
        callback: IApiModule.ApiCallback?,
        apiModule: IApiModule
    ): String {
        // A malformed parameter string throws here and lands in the catch below.
        try {
            // 解析参数字符串
            val jsonObject = JSONObject(param)
            // 获取参数
            val tag = jsonObject.optString("tag")
            if (tag != null) {
                EventBus.getChannel(ClosePageTagEvent::class.java).post(ClosePageTagEvent(tag))
                Logger.tag("closePageTag").info("closePageTag $tag")
                callback?.also {
                    val response = JSONObject()
                    response.put("result", "1")
                    it.onResult(response.toString())
                }
                return "1"
            }
        } catch (e: Throwable) {
            Logger.tag("closePageTag").error(e,"closePageTag error")
            callback?.also {
                val response = JSONObject()
                response.put("result", "0")
                it.onResult(response.toString())
            }
        }
        // Returns 1 even after an error, so the failure is seen only through the callback's result
        // 0.
        return "1"
    }
}
