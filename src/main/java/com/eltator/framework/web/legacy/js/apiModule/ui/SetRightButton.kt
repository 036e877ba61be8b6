/*
 * Legacy-bridge setRightButton that reads rightItem by hand into LegacyWebTitleBar.RightBtnInfo
 * objects and hands them to the UiJsModule's uiDelegate with a click handler. The handler replies
 * {"id": index} through the callback. Null parameters, a module of another type or a null
 * uiDelegate make it do nothing.
 */
package com.eltator.framework.web.legacy.js.apiModule.ui

import android.content.Context
import com.eltator.framework.web.legacy.js.LegacyJsModule
import com.eltator.framework.web.legacy.ui.LegacyWebTitleBar
import org.json.JSONObject

class SetRightButton : LegacyJsModule.LegacyJsApiHandler {
    override fun getName(): String {
        return "setRightButton"
    }

    override fun handle(
        context: Context?,
        parameters: String?,
        callback: LegacyJsModule.LegacyJsCallback?,
        jsModule: LegacyJsModule
    ): String {
        parameters?.let {
            val arr = ArrayList<LegacyWebTitleBar.RightBtnInfo>()
            val jsonRightItemArr =
                JSONObject(it).optJSONArray("rightItem")
            if (jsonRightItemArr != null && jsonRightItemArr.length() > 0) {
                for (i in 0 until jsonRightItemArr.length()) {
                    val item =
                        LegacyWebTitleBar.RightBtnInfo()
                    // Each read casts the element to JSONObject, so a non-object element throws
                    // ClassCastException. Missing keys fall back to "", 0 and false.
                    item.title = (jsonRightItemArr[i] as JSONObject).optString("title")
                    item.id = (jsonRightItemArr[i] as JSONObject).optInt("id")
                    // The JSON key is "enabled" while the field is enable.
                    item.enable = (jsonRightItemArr[i] as JSONObject).optBoolean("enabled")
                    item.hidden = (jsonRightItemArr[i] as JSONObject).optBoolean("hidden")
                    arr.add(item)
                }
            }
            (jsModule as? UiJsModule)?.uiDelegate?.setRightButtons(
                arr
            ) { index ->
                callback?.run {
                    val ret = JSONObject()
                    ret.put("id", index)
                    onResult(ret.toString())
                }
            }
        }
        // The result is an empty string on every path that completes, whether or not buttons were
        // set.
        return ""
    }
}
