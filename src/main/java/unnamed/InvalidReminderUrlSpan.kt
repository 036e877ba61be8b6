package unnamed

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.eltator.messagecenter2.ui.InvalidReminderFragment

/** The help link of the conversation's invalid-state reminder: opens [url] in the browser. */
class InvalidReminderUrlSpan(private val fragment: InvalidReminderFragment, private val url: String) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        // Does nothing if there is no context or no activity for it.
        val context = fragment.context ?: return
        val activity = context.findActivity() ?: return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The link keeps its colour span but has no underline.
        ds.isUnderlineText = false
        ds.isAntiAlias = true
    }
}
