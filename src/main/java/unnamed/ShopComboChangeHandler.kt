/*
 * Answers the bridge call shopComboChange by posting a ShopComboChangeEvent on EventBus, but only
 * when a Context is given. Params and callback are ignored, and an empty string is always
 * returned.
 */
package unnamed

import android.content.Context
import com.eltator.common.web.javascript.apiModule.bean.ShopComboChangeEvent
import com.eltator.framework.web.legacy.js.IApiModule

class ShopComboChangeHandler : IApiModule.IApiMethod2 {
    override fun getMethodName(): String = "shopComboChange"

    override fun invoke(context: Context?, params: String?, callback: IApiModule.ApiCallback?, module: IApiModule): String {
        if(context == null) {
            return ""
        }
        EventBus.forClass(ShopComboChangeEvent::class.java).post(ShopComboChangeEvent())
        return ""
    }
}
