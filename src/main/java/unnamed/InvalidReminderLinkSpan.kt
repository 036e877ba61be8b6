/*
 * A clickable text span that opens a fixed web page with ACTION_VIEW through its fragment's
 * activity. It is drawn without an underline.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.eltator.messagecenter2.ui.InvalidReminderFragment

class InvalidReminderLinkSpan(private val fragment: InvalidReminderFragment) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        // Does nothing when the fragment has no context or no activity can be found for it.
        val context = fragment.context ?: return
        val activity = context.findActivity() ?: return
        val uri = Uri.parse("https://oa.zalo.me/home/pricing#")
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.isAntiAlias = true
    }
}
