package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.eltator.common.web.apiModule.ui.PhotoPickCallback
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The web page's "openCameraOrAlbumForUrl" call: the page asks for pictures (taken or picked in
 * the album, at most "count", default 1), which are uploaded for its "businessType"; the page
 * gets their addresses back. The answer goes through the callback as JSON
 * {"code": c, "data": [addresses]}: 1 uploaded, 0 closed without a pick, -1 an empty pick.
 * Without an activity or a picker service nothing opens.
 */
class OpenCameraOrAlbumForUrl : IApiModule.IApiMethod2 {

    override fun getMethodName(): String = "openCameraOrAlbumForUrl"

    override fun invoke(
        context: Context?,
        data: String?,
        callback: IApiModule.ApiCallback?,
        apiModule: IApiModule
    ): String {
        val activity = context?.findActivity() as? FragmentActivity ?: return ""
        val params = try {
            JSONObject(data ?: "{}")
        } catch (e: JSONException) {
            JSONObject()
        }
        val picker = ServiceLocator.findOrNull(PreviewPickerFactory::class.java)
            ?.pickerBuilderForAdmin2() as? ImagePickerBuilder ?: return ""
        picker.getPage(params.optInt("count", 1))
        picker.setListener(PhotoPickCallback(this, activity, params.optString("businessType"), callback))
        picker.attach(activity)
        return ""
    }

    /** Answers the page: [code] as above and the uploaded addresses (none when null). */
    fun sendResult(code: Int, urls: List<String>?, callback: IApiModule.ApiCallback?) {
        val result = JSONObject()
            .put("code", code)
            .put("data", JSONArray(urls ?: emptyList<String>()))
        callback?.onResult(result.toString())
    }
}

/** The same JS method under the name the bridge handler builds it by. */
typealias OpenCameraOrAlbumMethod = OpenCameraOrAlbumForUrl
