/*
 * Handles the "closeHalfWindow" bridge call by dismissing a CommonWebViewDialog from the hosting
 * activity's fragment manager. If a non-empty "id" names an existing fragment, only that fragment
 * is considered, and it is dismissed only if it is a CommonWebViewDialog. Otherwise the most
 * recently added CommonWebViewDialog is closed. The callback gets an empty success even when
 * nothing was dismissed.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltator.framework.web.core.CommonWebViewDialog
import com.eltator.framework.web.core.js.ApiModule
import com.eltator.framework.web.core.js.CallbackUtils
import org.json.JSONObject

class CloseHalfWindowHandler : ApiModule.ApiMethod {
    override fun getName(): String {
        return "closeHalfWindow"
    }

    override fun invoke(
        context: Context,
        args: String,
        callback: ApiModule.ResultCallback?,
        bridge: ApiModule
    ) {
        // A missing "id" defaults to "", which sends the call to the newest-dialog branch.
        val id = JSONObject(args).optString("id", "")
        val activity = ActivityUtils.findFragmentActivity(context)
        if (activity != null) {
            val manager: FragmentManager? = activity.supportFragmentManager
            if (manager != null) {
                val addedFragments = manager.fragments
                if (!TextUtils.isEmpty(id) && manager.findFragmentByTag(id) != null) {
                    if (manager.findFragmentByTag(id) is CommonWebViewDialog) {
                        (manager.findFragmentByTag(id) as? DialogFragment)?.dismissAllowingStateLoss()
                    }
                } else {
                    // Walks the list backwards so the last-added dialog is closed, then stops
                    // after one.
                    for (i in addedFragments.indices.reversed()) {
                        if (addedFragments[i] != null && addedFragments[i] is CommonWebViewDialog) {
                            (addedFragments[i] as CommonWebViewDialog).dismissAllowingStateLoss()
                            break
                        }
                    }
                }
            }
        }
        CallbackUtils.sendEmptySuccess(callback)
    }
}
