/*
 * Handles the web bridge call gotoNoPermissionsPage by opening the no-privilege screen with the
 * access codes and the optional title sent from JavaScript. It reports 1 on success and 0
 * otherwise through the callback.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule
import com.eltator.shopmanage.ShopManage
import org.json.JSONObject

class NoPermissionsJsHandler: IApiModule.IApiMethod2 {
    override fun getMethodName() = "gotoNoPermissionsPage"
    override fun invoke(
        context: Context?,
        data: String?,
        callback: IApiModule.ApiCallback?,
        module: IApiModule
    ): String {
        // Privileges are refreshed first, even when data is null.
        ShopManage.refreshPrivilege()
        if (data == null) {
            LiveUtils.callbackResult(0, callback)
            return ""
        }
        try {
            val jsonObject = JSONObject(data)
            val title = jsonObject.optString("title")
            val accessCodes = jsonObject.optJSONArray("accessCodes")

            val list = mutableListOf<String>()
            // A missing accessCodes array leaves the list empty, and each entry is stored in its
            // string form.
            accessCodes?.let { a ->
                repeat(a.length()) {
                    list.add(a.get(it).toString())
                }
            }
            ActivityRouteBuilder(context!!, "/activity/noprivilege").apply {
                putStringList("NO_PRIVILEGE_CODE_LIST", list)
                putBoolean("is_request_error", false)
                if (!title.isBlankText()) {
                    putString("NO_PRIVILEGE_TITLE", title)
                }
                start()
            }

            LiveUtils.callbackResult(1, callback)
        } catch (e: Throwable) {
            LiveUtils.callbackResult(0, callback)
        }
        return ""
    }

}
