package unnamed

import android.content.Context
import unnamed.LegacyJsBridgeHandler
import com.eltator.shopmanage.ShopManage

class ShopPermissionChangeJsHandler2 : LegacyJsBridgeHandler.IApiMethod2 {
    override fun getMethodName(): String {
        return "shopPermissionChange";
    }

    override fun invoke(
        context: Context?,
        params: String?,
        callback: LegacyJsBridgeHandler.ApiCallback?,
        dispatcher: LegacyJsBridgeHandler
    ): String {
        ShopManage.refreshPrivilege();
        // Reports result 1 right after the refresh call. Params and context are ignored.
        LiveUtils.reportResult(1, callback);
        return "";
    }

}
