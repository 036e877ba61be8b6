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
        args: String?,
        callback: ApiModule.ResultCallback?,
        bridge: ApiModule
    ) {
        // A missing "id" becomes an empty string, which falls through to the scan.
        val id = JSONObject(args).optString("id", "")
        val activity = context.findActivity()
        if (activity != null) {
            val manager: FragmentManager? = activity.supportFragmentManager
            if (manager != null) {
                val fragmentStore: MultiServiceHub = manager.c
                // With a non-empty id and a non-null C(id), only that result is considered, and
                // only when it is a CommonWebViewDialog.
                if (!TextUtils.isEmpty(id) && manager.C(id) != null) {
                    if (manager.C(id) is CommonWebViewDialog) {
                        (manager.C(id) as? DialogFragment)?.X0()
                    }
                } else {
                    // addedFragments is scanned from the end, so only the most recently added
                    // CommonWebViewDialog is handled and the scan stops there.
                    for (i in fragmentStore.addedFragments.indices.reversed()) {
                        if (fragmentStore.addedFragments[i] != null && fragmentStore.addedFragments[i] is CommonWebViewDialog) {
                            (fragmentStore.addedFragments[i] as CommonWebViewDialog).X0()
                            return
                        }
                    }
                }
            }
        }
        CallbackUtils.sendEmptySuccess(callback)
    }
}
