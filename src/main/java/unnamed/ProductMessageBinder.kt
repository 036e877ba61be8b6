package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseSendBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutMerchantTextImageItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder
import com.eltator.messagecenter2.viewmodel.MessageListVM

/**
 * Draws a message that the merchant sent with an image and a text (such as a product or an
 * order shared in the chat). A tap on the image hands the message id and the view to
 * [imageClick] (the page's image preview).
 */
class ProductMessageBinder(
    vm: MessageListVM,
    private val imageClick: CallbackDispatcher,
) : SendMsgItemBinder<Mc2MessageLayoutMerchantTextImageItemBinding>(vm) {

    override fun bindContent(
        contentView: Mc2MessageLayoutBaseSendBinding,
        binding: Mc2MessageLayoutMerchantTextImageItemBinding,
        item: MessageChat,
        position: Int,
    ) {
        binding.quoteBg.visibility = View.GONE
        binding.msgText.text = item.content
        binding.msgText.visibility = if (item.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        val imageUrl = item.contentAttUrlLocal ?: item.contentAttachmentUrl
        // The spinner stays while the image is still being uploaded.
        binding.loadState.visibility = if (item.isUploadingImage) View.VISIBLE else View.GONE
        ImageLoader.load(binding.msgImage, imageUrl, null) { loaded ->
            if (!loaded) binding.msgImage.setImageResource(R.drawable.mc2_ic_home_no_data)
        }
        binding.msgImage.setOnClickListener { imageClick.invoke(item.id, it) }
    }
}
