/*
 * A clickable span on the login screen. A click logs a click event and then opens the configured
 * registration web URL through Router. The span draws in the given color with no underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.eltator.configurationcenter.bean.RegistEntranceConfig
import com.eltator.login.ui.LoginActivity

class RegisterLinkSpan(
    val activity: LoginActivity,
    val config: RegistEntranceConfig,
    val linkColor: Int
) : ClickableSpan() {

    override fun onClick(view: View) {
        with(ETrackProvider) {
            view.monitorClickEvent("2965", "011", actionSource = "002")
        }
        Router.openExternalUrl(activity, config.registH5Url)

    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = linkColor
        ds.isUnderlineText = false
    }
}
