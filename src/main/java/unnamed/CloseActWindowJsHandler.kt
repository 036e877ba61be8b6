/*
 * Serves the web bridge call named closeActWindow. The JSON params may carry an actId. closeDialog
 * then dismisses the web dialog tagged with it, or, without a usable actId, the most recently
 * added web dialog. The page's callback gets the same answer whatever the outcome.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import com.eltator.framework.web.legacy.CommonWebViewDialog
import com.eltator.framework.web.legacy.js.IApiModule
import org.json.JSONObject

class CloseActWindowJsHandler : IApiModule.IApiMethod2 {

    override fun invoke(
        context: Context,
        params: String,
        callback: IApiModule.ApiCallback,
        module: IApiModule
    ): String {
        // Malformed params or a failure while closing is only logged, and the callback below still
        // runs.
        try {
            val jsonObject = JSONObject(params)
            // A missing actId becomes an empty string, which sends closeDialog to its fallback
            // scan.
            val actId = jsonObject.optString("actId", "")
            closeDialog(context, actId)
        } catch (e: Exception) {
            Logger2.instance.error(e)
        }
        // The caller is told 1 and gets an empty return, also after any caught exception.
        LiveUtils.callbackResult(1, callback)
        return ""
    }

    override fun getMethodName(): String {
        return "closeActWindow"
    }

    companion object {

        /**
         * 关闭弹窗，根据actId
         */
        @JvmStatic
        fun closeDialog(context: Context, actId: String) {
            // No FragmentActivity behind the context, or no fragment manager, means nothing is
            // closed.
            val activity = ActivityUtils.getFragmentActivity(context) ?: return
            val manager = activity.supportFragmentManager ?: return
            val addedFragments = manager.fragments
            // A non-empty actId whose tag is found never falls back: if that fragment is not a
            // CommonWebViewDialog, nothing is dismissed.
            if (!TextUtils.isEmpty(actId) && manager.findFragmentByTag(actId) != null) {
                if (manager.findFragmentByTag(actId) is CommonWebViewDialog) {
                    val actWindowFrag = manager.findFragmentByTag(actId)
                    val dialogFragment = actWindowFrag as? DialogFragment ?: return
                    dialogFragment.dismiss()
                }
            } else {
                // Walks backwards so the last added web dialog wins and the loop stops after one.
                // For example, fragments [A, web1, B, web2] dismiss only web2.
                var i = addedFragments.size - 1
                while (i >= 0) if (addedFragments[i] != null
                    && addedFragments[i] is CommonWebViewDialog
                ) {
                    val fragment =
                        addedFragments[i] as CommonWebViewDialog
                    fragment.dismiss()
                    break
                } else {
                    i -= 1
                }
            }
        }
    }
}
