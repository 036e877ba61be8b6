package unnamed

import com.eltator.messagecenter2.model.MsgSendErrCode
import com.eltator.messagecenter2.viewmodel.ConversationInputVM

/**
 * R8-merged send callbacks of the conversation input: [kind] 0 is a catalog sent with the pending
 * text, 1 a discount sent, 2 a template message whose send failed with an error code.
 */
class ConversationInputCallback(@JvmField val vm: ConversationInputVM, @JvmField val kind: Int) :
    SendResultCallback, (String) -> Unit {

    /** A send finished: the pending text went out with a catalog; the send button is recomputed. */
    override fun onComplete() {
        if (kind == 0) {
            vm.messageListVM.conversationVM.pendingText.postValue(null)
        }
        vm.sendButtonStatus.postValue(vm.computeSendStatus())
    }

    /** A template send failed: its error code is reported like other send errors. */
    override fun invoke(code: String) {
        vm.messageListVM.conversationVM.handleSendError(MsgSendErrCode.fromCode(code), true)
    }
}
