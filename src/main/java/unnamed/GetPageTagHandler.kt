package unnamed

import android.content.Context
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

/** getPageTag: answers the tag that setPageTag stored on the page's CommonApiModule ("" when none). */
class GetPageTagHandler : ApiModule.ApiMethod {
    override fun getName(): String = "getPageTag"

    override fun invoke(context: Context, args: String, callback: ApiModule.ResultCallback?, apiModule: ApiModule) {
        val tag = (apiModule as? CommonApiModule)?.callbackId.orEmpty()
        CallbackUtils.sendSuccess(callback, JSONObject().put("tag", tag))
    }
}
