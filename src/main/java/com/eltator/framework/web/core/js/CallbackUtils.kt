package com.eltator.framework.web.core.js

import org.json.JSONException
import org.json.JSONObject
import unnamed.Logger2

object CallbackUtils {

    /**
     * 失败回调
     * @param callback 回调
     * @param msg 消息
     */
    fun sendError(
        callback: ApiModule.ResultCallback?,
        msg: String?
    ) {
        if (callback != null) {
            try {
                val error = JSONObject().apply {
                    put("result", 0)
                    put("message", msg)
                }
                callback.onResult(error.toString())
            } catch (e: JSONException) {
                Logger2.error(e, "errorCallback exception")
            }
        }
    }

    /**
     * 成功回调
     * @param callback 回调
     * @param msg 消息
     */
    fun sendSuccess(
        callback: ApiModule.ResultCallback?,
        msg: JSONObject
    ) {
        try {
            msg.put("result", 1)
            callback?.onResult(msg.toString())
        } catch (e: JSONException) {
            Logger2.error(e, "successCallback exception")
        }
    }

    /**
     * 空成功回调
     * @param callback 回调
     */
    fun sendEmptySuccess(
        callback: ApiModule.ResultCallback?
    ) {
        sendSuccess(callback, JSONObject())
    }

    /** Answers a call at once with an empty success result. */
    fun respond(callback: ApiModule.ResultCallback?) {
        sendEmptySuccess(callback)
    }
}
