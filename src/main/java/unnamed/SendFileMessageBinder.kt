/*
 * Binds the body of a sent message that carries a file and text. It shows the quote block only
 * when bindQuote reports a quote, and it fixes the bubble width to the smaller of a dp-derived
 * width and the maximum content width. It then sets the text and the merchant bubble background.
 * Last, it delegates the file name, icon and download overlay to FileMessageBinder2, which
 * receives the lifecycle owner and the retry action.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.core.view.isGone
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseSendBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutSendFileAndTextItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder

class SendFileMessageBinder(
    @JvmField val downloadListener: LifecycleOwner,
    vm: MessageListVM,
    @JvmField val retryListener: MessageAction
) : SendMsgItemBinder<Mc2MessageLayoutSendFileAndTextItemBinding>(vm) {

    override fun bindContent(
        binding1: Mc2MessageLayoutBaseSendBinding,
        binding2: Mc2MessageLayoutSendFileAndTextItemBinding,
        item: MessageChat,
        position: Int
    ) {
        binding2 as Mc2MessageLayoutSendFileAndTextItemBinding

        // Hidden first so that the visibility always ends up matching this call's bindQuote
        // result.
        binding2.quoteBg.isGone = true
        val quote = binding2.quote
        binding2.quoteBg.isGone = !bindQuote(quote, item)

        val layoutParams = binding2.root.layoutParams
        val maxStrokeDp: Float = 0.5f
        val widthDp = DimensionUtils.dpToPx(maxStrokeDp, 248).toInt()
        val maxTextWidth = getMaxContentWidth().toInt()
        // The width is capped at getMaxContentWidth; for example, a computed width of 700 with a
        // maximum of 600 becomes 600.
        layoutParams.width = if (widthDp > maxTextWidth) {
            maxTextWidth
        } else {
            widthDp
        }

        // Reassigning the layout params makes the new width take effect.
        binding2.root.layoutParams = layoutParams

        binding2.msgText.text = item.content
        binding2.root.setBackgroundResource(R.drawable.mc2_message_merchant_shape_text)
        FileMessageBinder2.bindFileMessage(binding2.root, binding2.tvFileName, binding2.ivFile, binding2.downloadFrame, binding2.downloadCover,
            downloadListener, item, retryListener)
    }
}
