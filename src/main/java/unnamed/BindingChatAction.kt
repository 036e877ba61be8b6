package unnamed

import android.view.View
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerInsUrlItemBinding
import com.eltator.messagecenter2.model.MessageChat

/**
 * Image-load result listener bound to a message row and its chat; [id] picks the action.
 * 18: an IG post row's media load ended (success or not), so its progress hides.
 */
class BindingChatAction(
    private val id: Int,
    private val binding: Any,
    private val chat: MessageChat,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        when (id) {
            18 -> (binding as Mc2MessageLayoutCustomerInsUrlItemBinding).loadState.visibility = View.GONE
            else -> CommonUtils.onUnexpectedBranch()
        }
    }
}
