package unnamed

import android.view.View
import com.eltator.messagecenter2.ui.ConversationStateDialog

/**
 * A choice of the conversation state popup; [kind] 0 follows or unfollows the conversation, 1
 * marks it read or unread. The popup's callback does the change; the popup shows the new state
 * (the opposite of [isCollect] or [isRead], the state when it opened) and closes.
 */
class ConversationStateClickListener(
    private val dialog: ConversationStateDialog,
    private val isCollect: Boolean,
    private val isRead: Boolean,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.collectCallback?.invoke()
                dialog.updateStatusViews(!isCollect, isRead)
            }
            1 -> {
                dialog.readCallback?.invoke()
                dialog.updateStatusViews(isCollect, !isRead)
            }
        }
        dialog.dismiss()
    }
}
