/*
 * Binds the content of a sent merchant text message. The quote background shows only when
 * bindQuote reports a quote. A message that is not TEXT shows the Common_APPversion string in
 * place of its content, while a TEXT message's content goes to flashSearchText with the root and
 * text view.
 */
package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseSendBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutMerchantTextItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder

class MerchantTextBinder(viewModel: MessageListVM) : SendMsgItemBinder<Mc2MessageLayoutMerchantTextItemBinding>(viewModel) {
    override fun bindContent(
        itemBinding: Mc2MessageLayoutBaseSendBinding,
        binding: Mc2MessageLayoutMerchantTextItemBinding,
        item: MessageChat,
        position: Int
    ) {
        // Casts to the parameter's own declared type, so this cast cannot fail.
        val merchantBinding = binding as Mc2MessageLayoutMerchantTextItemBinding
        AppLogger.debug("onBindContentView pos: $position")
        merchantBinding.quoteBg.visibility = if (bindQuote(merchantBinding.quote, item)) View.VISIBLE else View.GONE
        // The quote is bound before this check, so non-text messages still show it, but
        // flashSearchText never runs for them.
        if (item.messageType != MessageType.TEXT) {
            merchantBinding.msgText.text = merchantBinding.msgText.context.getText(R.string.Common_APPversion)
            return
        }
        val oneText = item.content
        val textView = merchantBinding.msgText
        val root = merchantBinding.root
        flashSearchText(root, textView, item, oneText)
    }
}
