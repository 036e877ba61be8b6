package unnamed

import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

/** Reports a click on one of the page's right title-bar buttons to the page, as {"id": id}. */
class RightButtonCallback(private val callback: IApiModule.ApiCallback?) : LoadResult {
    override fun onResult(id: Int) {
        callback?.onResult(JSONObject().put("id", id).toString())
    }
}
