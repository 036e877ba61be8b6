/*
 * Handles the setRightButton JS call by turning the rightItem array into RightBtnInfo objects and
 * passing them to the controller's setRightButtons with a click handler. The handler sends {"id":
 * index} through the callback. JsCallbacks.respond then runs with the same callback. Null
 * parameters skip all of this, including the response.
 */
package com.eltator.framework.web.core.js.apiModule.common

import android.content.Context
import com.google.gson.Gson
import com.eltator.framework.web.core.bean.RightBtnInfo
import com.eltator.framework.web.core.js.JsCallbacks
import com.eltator.framework.web.core.js.JsModule
import org.json.JSONObject
import unnamed.e

class SetRightButton :
    JsModule.JsApiHandler {
    override fun getName(): String {
        return "setRightButton"
    }
    override fun handle(
        context: Context,
        parameters: String?,
        callback: JsModule.JsCallback?,
        jsModule: JsModule
    ) {
        parameters?.let {
            val arr = ArrayList<RightBtnInfo>()
            val jsonRightItemArr = JSONObject(it).optJSONArray("rightItem")
            // A missing or empty rightItem leaves the list empty, so setRightButtons is still
            // called, with no buttons.
            if (jsonRightItemArr != null && jsonRightItemArr.length() > 0) {
                for (i in 0 until jsonRightItemArr.length()) {
                    // Each element is turned back into JSON text first, and a new Gson is built
                    // per item.
                    val item = Gson().e<RightBtnInfo>(RightBtnInfo::class.java, jsonRightItemArr[i].toString())
                    arr.add(item)
                }
            }
            (jsModule as? CommonJsModule)?.apply {
                webViewController.setRightButtons(arr) { index ->
                    callback?.run {
                        val ret = JSONObject()
                        ret.put("id", index)
                        onResult(ret.toString())
                    }
                }
            }
            JsCallbacks.respond(callback)
        }
    }
}
