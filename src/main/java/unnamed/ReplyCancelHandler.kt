/*
 * Cancel callback for a reply dialog. On cancel it posts a SetTopReplyEvent carrying the host
 * setting dialog's full reply list, this reply and that dialog's selected list.
 */
package unnamed

import com.eltator.messagecenter2.reply.ReplyCancelDialog
import com.eltator.messagecenter2.reply.ReplySettingDialog
import com.eltator.messagecenter2.reply.bean.Reply
import com.eltator.messagecenter2.reply.event.SetTopReplyEvent

class ReplyCancelHandler(val owner: ReplyAdapter, val reply: Reply):
    ReplyCancelDialog.CancelCallback {

    override fun cancel() {
        // The cast requires the owner's dialog host to be a ReplySettingDialog; any other host
        // throws ClassCastException.
        val setting = owner.dialog.host as ReplySettingDialog
        EventBus.of(SetTopReplyEvent::class.java).post(SetTopReplyEvent(setting.allReplies, reply, setting.selectedList))
    }
}
