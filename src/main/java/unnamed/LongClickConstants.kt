package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseRecvBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerImageItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.vb.message.ReceiveMsgItemBinder
import com.eltator.messagecenter2.viewmodel.MessageListVM

/**
 * Draws an image that the customer sent. A tap hands the message id and the tapped view to
 * [imageClick] (the page's image preview).
 */
class LongClickConstants(
    vm: MessageListVM,
    internal val imageClick: CallbackDispatcher,
) : ReceiveMsgItemBinder<Mc2MessageLayoutCustomerImageItemBinding>(vm) {

    override fun bindContent(
        binding: Mc2MessageLayoutBaseRecvBinding,
        content: Mc2MessageLayoutCustomerImageItemBinding,
        msg: MessageChat,
        position: Int,
    ) {
        content.quoteBg.visibility = View.GONE
        // The local copy comes first; the remote attachment is the fallback.
        val imageUrl = msg.contentAttUrlLocal ?: msg.contentAttachmentUrl
        content.loadState.visibility = View.VISIBLE
        ImageLoader.load(content.msgImage, imageUrl, null) { loaded ->
            content.loadState.visibility = View.GONE
            if (loaded) content.msgImage.requestLayout()
            else content.msgImage.setImageResource(R.drawable.mc2_ic_home_no_data)
        }
        content.msgImage.setOnClickListener { imageClick.invoke(msg.id, it) }
    }
}
