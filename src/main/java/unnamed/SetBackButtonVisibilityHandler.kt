/*
 * A web bridge method, setBackButtonVisibility, that turns the hidden flag in the JSON params into
 * the back button's visibility on the CommonApiModule's controller.
 */
package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

class SetBackButtonVisibilityHandler : ApiModule.ApiMethod {
    override fun getName(): String {
        return "setBackButtonVisibility"
    }

    override fun invoke(context: Context, params: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        // 是否隐藏返回按钮
        val isBackPressDisabled = JSONObject(params).optBoolean("hidden", false)
        // Any other module type does nothing, and the callback is never answered.
        if (apiModule is CommonApiModule) {
            val controller = apiModule.controller
            // hidden defaults to false, so params without it show the button.
            val isVisible = !isBackPressDisabled
            Logger.tag(controller.logTag)
            Logger.i("setBackIsVisible $isVisible")
            controller.backButtonHost?.setBackVisible(isVisible)
            CallbackUtils.sendEmptySuccess(callback)
        }
    }
}
