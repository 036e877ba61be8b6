/*
 * Serves the shopPermissionChange bridge method. It refreshes shop privileges through ShopManage,
 * then reports 1 to the callback via LiveUtils. It ignores params and always returns an empty
 * string.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.legacy.js.IApiModule
import com.eltator.shopmanage.ShopManage

class ShopPermissionChangeJsHandler2 : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
        return "shopPermissionChange";
    }

    override fun invoke(
        context: Context?,
        params: String?,
        callback: IApiModule.ApiCallback?,
        dispatcher: IApiModule
    ): String {
        ShopManage.refreshPrivilege();
        LiveUtils.callbackResult(1, callback);
        return "";
    }

}
