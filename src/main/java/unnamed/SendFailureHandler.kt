/*
 * Handles a failed advice reply: it marks the referenced AdviceReplyItem as failed and tells the
 * view model that the chat changed, so the row is bound again.
 */
package unnamed

import com.eltator.messagecenter2.model.AdviceReplyItem
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.viewmodel.MessageListVM
import kotlin.jvm.internal.Ref

class SendFailureHandler(
    private val itemRef: Ref.ObjectRef<*>,
    private val vm: MessageListVM,
    private val chat: MessageChat,
    private val mode: Int
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Both branches perform the same steps, so the mode value does not change the outcome.
        when (mode) {
            0 -> {
                (itemRef.element as AdviceReplyItem).status = AdviceReplyItem.Status.FAIL
                vm.notifyChatChanged(chat)
            }
            else -> {
                (itemRef.element as AdviceReplyItem).status = AdviceReplyItem.Status.FAIL
                vm.notifyChatChanged(chat)
            }
        }
    }
}
