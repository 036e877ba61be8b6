/*
 * Computes a dialog Uri once, in the constructor, and keeps it in url. A null parameters bundle is
 * replaced with an empty one.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import com.facebook.f
import com.facebook.internal.GamingAction
import com.facebook.internal.e

open class GamingDialogUrl(actionType: String, parameters: Bundle?) {

    var url: Uri

    init {
        var uri: Uri
        var tmpParameters = parameters
        if (null == tmpParameters) {
            tmpParameters = Bundle()
        }
        val gamingActionArray = GamingAction.values()
        val actionList = arrayListOf<String?>()
        gamingActionArray.forEach { action -> actionList.add(action.rawValue) }
        // If any GamingAction rawValue equals actionType, the fixed "fb.gg" authority is used. Any
        // other action type uses DialogAuthorityProvider's authority and a path prefixed with the
        // result of f.d().
        if (actionList.contains(actionType)) {
            uri = e.a(
                String.format(
                    "%s", "fb.gg"
                ),
                "/dialog/$actionType", tmpParameters
            )
        } else {
            uri = e.a(DialogAuthorityProvider.getDialogAuthority(), "${f.d()}/dialog/$actionType", tmpParameters)
        }
        url = uri
    }
}
