/*
 * Conversation list adapter that adds an out-of-range check to view-type lookup. When the
 * requested position is at or past itemCount, it logs both values, sets the
 * AutoReport-IndexOverFlow preference flag and files a ConversationListIndexReport feedback
 * report, then still delegates to the superclass.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.eltator.framework.feedback.FeedbackManager
import com.eltator.messagecenter2.model.ConversationItem

class ConversationListAdapter(itemDiffCallback: DiffUtil.ItemCallback<ConversationItem>, onChecked: () -> Unit) :
    DiffListAdapter<ConversationItem>(itemDiffCallback, onChecked) {
    override fun getItemViewType(position: Int): Int {
        if (itemCount <= position) {
            AppLogger.instance.debug("haha,index out of box," + itemCount + "," + position)
            val storeKv = AppPrefsProvider.getDefault()
            storeKv.put("AutoReport-IndexOverFlow", true)
            FeedbackManager.report(
                FeedbackHolder.feedbackManager,
                "ConversationListIndexReport",
                null,
                ConfirmCallback2(25),
                24
            )
        }
        return super.getItemViewType(position)
    }
}
