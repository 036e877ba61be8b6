/*
 * Binds a sent message that carries text together with a video: the quote block, the text and the
 * video view.
 */
package unnamed

import androidx.core.view.isVisible
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseSendBinding
import com.eltator.messagecenter2.databinding.McMessageLayoutSendTextVideoItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder
import com.eltator.messagecenter2.viewmodel.MessageListVM

class SendTextVideoMessageBinder(vmList: MessageListVM) : SendMsgItemBinder<McMessageLayoutSendTextVideoItemBinding>(vmList) {

    override fun bindContent(
        bindHolder: Mc2MessageLayoutBaseSendBinding,
        binding: McMessageLayoutSendTextVideoItemBinding,
        item: MessageChat,
        position: Int
    ) {
        binding as McMessageLayoutSendTextVideoItemBinding

        // The quote background is shown only when bindQuote reports that a quote was bound.
        binding.quoteBg.isVisible = bindQuote(binding.quote, item)

        binding.msgText.text = item.content

        val localFileUrl = item.contentAttUrlLocal
        val videoUrl = item.contentAttachmentUrl
        // Both the local copy's url and the remote attachment url are handed to bindVideoItem
        // along with the video container.
        VideoItemBinder.bindVideoItem(localFileUrl, videoUrl, binding.llVideo)
    }
}
