/*
 * Binds the content area of a received chat message carrying text and a video. It shows the quote
 * background only when bindQuote reports a quote, sets the message text, and passes the local and
 * remote attachment URLs to VideoItemBinder to fill the video view.
 */
package unnamed

import android.view.View

import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseRecvBinding
import com.eltator.messagecenter2.databinding.McMessageLayoutReceiveTextVideoItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.ReceiveMsgItemBinder

class ReceiveTextVideoBinder(viewModelStoreOwner: MessageListVM) : ReceiveMsgItemBinder<McMessageLayoutReceiveTextVideoItemBinding>(viewModelStoreOwner) {
    override fun bindContent(baseVB: Mc2MessageLayoutBaseRecvBinding, vb: McMessageLayoutReceiveTextVideoItemBinding, messageChat: MessageChat, position: Int) {
        vb as McMessageLayoutReceiveTextVideoItemBinding

        val hasQuote = bindQuote(vb.quote, messageChat)
        // The boolean from bindQuote alone decides whether quoteBg is visible.
        vb.quoteBg.visibility = if (hasQuote) View.VISIBLE else View.GONE

        vb.msgText.text = messageChat.content
        val thumbPath = messageChat.contentAttUrlLocal
        val remoteThumbUrl = messageChat.contentAttachmentUrl
        VideoItemBinder.bindVideoItem(thumbPath, remoteThumbUrl, vb.llVideo)
    }
}
