/*
 * Handles the setRightButton JS call by parsing a rightItem JSON array into title-bar button
 * descriptions and handing them to the UI module's action callback.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule
import com.eltator.framework.web.legacy.ui.LegacyWebTitleBar
import org.json.JSONObject

class SetRightButtonHandler : IApiModule.IApiMethod2 {
    override fun getMethodName() = "setRightButton"

    override fun invoke(
        context: Context?,
        data: String?,
        callback: IApiModule.ApiCallback?,
        module: IApiModule
    ): String {
        // Null data skips everything, and the method always returns an empty string.
        data?.apply {
            val list = ArrayList<LegacyWebTitleBar.RightBtnInfo>()
            // Malformed JSON makes the JSONObject constructor throw JSONException.
            val obj = JSONObject(data)
            val arr = obj.optJSONArray("rightItem")
            if (arr != null && arr.length() > 0) {
                var size = arr.length()
                for (i in 0 until size) {

                    var item = LegacyWebTitleBar.RightBtnInfo()
                    // Each element must be a JSONObject, or the cast throws. Missing keys give "",
                    // 0 and false.
                    item.title = (arr[i] as JSONObject).optString("title")
                    item.id = (arr[i] as JSONObject).optInt("id")
                    item.enable = (arr[i] as JSONObject).optBoolean("enabled")
                    item.hidden = (arr[i] as JSONObject).optBoolean("hidden")
                    list.add(item)
                }

            }

            (module as? UiJsModule)?.apply {
                actionCallback?.onItemsLoaded(list, RightButtonCallback(callback))
            }
        }
        return ""
    }
}
