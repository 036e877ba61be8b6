/*
 * Bridge method "openHalfWindow" that parses its JSON data into a WebDialogParam and shows it in a
 * CommonWebViewDialog on the context's FragmentActivity. The success callback is sent whether or
 * not a dialog appeared.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.eltator.framework.web.core.CommonWebViewDialog
import com.eltator.framework.web.core.bean.WebDialogParam
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils

class OpenHalfWindowHandler : ApiModule.ApiMethod {

    override fun getName()  = "openHalfWindow"

    override fun invoke(
        context: Context, data: String, callback: ApiModule.ResultCallback?, module: ApiModule
    ) {
        val params = Gson().fromJson(data, WebDialogParam::class.java)

        // The tag is the param id, or else the current time in milliseconds, so each call without
        // an id gets its own tag unless two calls share a millisecond.
        val tag = params.id ?: System.currentTimeMillis().toString()
        val bottomSheetDialog = CommonWebViewDialog()
        bottomSheetDialog.arguments = bundleOf("dialog_param" to params)
        val activity: FragmentActivity? = ActivityUtils.findFragmentActivity(context)
        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager != null) {
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    bottomSheetDialog.show(fragmentManager, tag)
                } else {
                    // A dialog already under this tag is dismissed and replaced. If the tag
                    // belongs to another fragment type, nothing is shown.
                    if (fragmentManager.findFragmentByTag(tag) is CommonWebViewDialog) {
                        Logger.info("openWebPopWindow findFragmentByTag has:$tag")
                        val dialog = fragmentManager.findFragmentByTag(tag) as CommonWebViewDialog?
                        dialog?.dismiss()
                        bottomSheetDialog.show(fragmentManager, tag)
                    }
                }
            }
        }
        CallbackUtils.sendEmptySuccess(callback)
    }
}
