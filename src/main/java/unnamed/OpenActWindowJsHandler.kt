/*
 * Handles the web method openActWindow: the JSON argument becomes a WebDialogParam for a new
 * CommonWebViewDialog, which is shown under a fragment tag taken from actId. The web callback
 * always gets result 1, and the method returns an empty string whether or not a dialog appeared.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.eltator.framework.web.legacy.CommonWebViewDialog
import com.eltator.framework.web.legacy.bean.WebDialogParam
import com.eltator.framework.web.legacy.js.IApiModule

class OpenActWindowJsHandler : IApiModule.IApiMethod2 {
    override fun getMethodName(): String {
        return "openActWindow"
    }

    override fun invoke(context: Context?, dataJson: String?, callback: IApiModule.ApiCallback?, webView: IApiModule): String {
        try {
            val gson = Gson()
            val param = gson.fromJson(dataJson, WebDialogParam::class.java) as WebDialogParam
            var at = param.actId
            // Without an actId the current time in milliseconds becomes the tag, so such calls
            // rarely find an existing fragment.
            if (at == null) at = "${System.currentTimeMillis()}"
            val dialog = CommonWebViewDialog()
            val bundle = bundleOf("dialog_param" to param)
            dialog.arguments = bundle
            val actc = ActivityUtils.getFragmentActivity(context)
            if (actc != null) {
                val fmgr = actc.supportFragmentManager
                if (fmgr != null) {
                    // An existing CommonWebViewDialog under the tag is dismissed before the new
                    // one is shown; a fragment of any other type under that tag stops the show.
                    if (fmgr.findFragmentByTag(at) == null) {
                        dialog.show(fmgr, at)
                    } else if (fmgr.findFragmentByTag(at) is CommonWebViewDialog) {
                        AppLogger.info("openWebPopWindow findFragmentByTag has:$at")
                        val t: DialogFragment? = fmgr.findFragmentByTag(at) as CommonWebViewDialog?
                        t?.dismiss()
                        dialog.show(fmgr, at)
                    }
                }
            }
        } catch (e: Exception) {
            // Parse errors and show failures are logged here and do not stop the callback below.
            AppLogger.warn(e, "openOnePieceWindow")
        }
        LiveUtils.callbackResult(1, callback)
        return ""
    }
}
