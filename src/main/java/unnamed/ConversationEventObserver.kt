package unnamed

import androidx.lifecycle.Observer
import com.eltator.messagecenter2.api.ConversationAssign
import com.eltator.messagecenter2.event.GuestSendInviteErrorEvent
import com.eltator.messagecenter2.model.MsgSendErrCode
import com.eltator.messagecenter2.viewmodel.ConversationVM

/**
 * What the open conversation ([ConversationVM]) does with the message-centre events it listens
 * to; [kind] is the event: 0 a message update, 1 a filter (assignee) change, 2 an assignment,
 * 3 an assignment as (conversation id, staff id), 4 a change that needs the input state checked
 * again, 5 a failed guest invitation. Events about other conversations are ignored.
 */
class ConversationEventObserver(private val vm: ConversationVM, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val conversationId = vm.conversationItem.id
        when (kind) {
            0 -> {
                val event = value as? MessageUpdateEvent ?: return
                if (event.message.conversationId != conversationId) return
                // A send error of this conversation's message may close the input.
                event.message.sendErrorCode?.let { vm.handleSendError(it, true) }
            }
            1 -> {
                val event = value as? ConversationFilter ?: return
                if (event.conversationId != conversationId) return
                vm.conversationItem.assignStaffId = event.staffId
                vm.refreshInputState()
            }
            2 -> {
                val event = value as? ConversationAssign ?: return
                if (event.conversationIds?.contains(conversationId) != true) return
                vm.conversationItem.assignStaffId = event.staffId.toString()
                vm.refreshInputState()
            }
            3 -> {
                val event = value as? StringPair ?: return
                if (event.first != conversationId) return
                vm.conversationItem.assignStaffId = event.second
                vm.refreshInputState()
            }
            4 -> vm.refreshInputState()
            5 -> {
                val event = value as? GuestSendInviteErrorEvent ?: return
                if (event.id != null && event.id != conversationId) return
                vm.handleSendError(MsgSendErrCode.fromCode(event.errorCode), true)
            }
        }
    }
}
