package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseRecvBinding
import com.eltator.messagecenter2.databinding.McMessageLayoutReceiveVideoItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.vb.message.ReceiveMsgItemBinder
import com.eltator.messagecenter2.viewmodel.MessageListVM
import java.io.File

/**
 * Draws a video that the customer sent. A long press on a video already saved on the device
 * hands its file to [fileAction] (the page's file menu).
 */
class VideoMessageBinder(
    val owner: LifecycleOwner,
    vm: MessageListVM,
    private val fileAction: MessageAction,
) : ReceiveMsgItemBinder<McMessageLayoutReceiveVideoItemBinding>(vm) {

    override fun bindContent(
        binding: Mc2MessageLayoutBaseRecvBinding,
        content: McMessageLayoutReceiveVideoItemBinding,
        msg: MessageChat,
        position: Int,
    ) {
        content.quoteBg.visibility = if (bindQuoteIfAny(msg)) View.VISIBLE else View.GONE
        VideoItemBinder.bindVideoItem(msg.contentAttUrlLocal, msg.contentAttachmentUrl, content.llVideo)
        content.llVideo.root.setOnLongClickListener {
            val local = msg.contentAttUrlLocal?.let { File(it) }
            if (local != null && local.exists()) {
                fileAction(local)
                true
            } else false
        }
    }

    /** Whether the message quotes another one (the quote itself is not drawn in a video row). */
    private fun bindQuoteIfAny(msg: MessageChat): Boolean = msg.quoteMessage != null
}
