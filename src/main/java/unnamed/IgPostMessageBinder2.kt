/*
 * Fills a received post-link message bubble. The item's content JSON is parsed with Gson into
 * IgPostContent, and its username, caption, thumbnail URL and media type drive the views. Tapping
 * the bubble passes the parsed content to a click listener. Whether the quote is shown is decided
 * by the base binder's bindQuote.
 */
package unnamed

import android.content.Context
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseRecvBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerInsUrlItemBinding
import com.eltator.messagecenter2.model.IgPostContent
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.ReceiveMsgItemBinder

internal class IgPostMessageBinder2(
    vm: MessageListVM,
    internal val context: Context,
) : ReceiveMsgItemBinder<Mc2MessageLayoutCustomerInsUrlItemBinding>(vm) {
    override fun bindContent(
        rootHolder: Mc2MessageLayoutBaseRecvBinding,
        binding: Mc2MessageLayoutCustomerInsUrlItemBinding,
        item: MessageChat,
        position: Int,
    ) {
        binding as Mc2MessageLayoutCustomerInsUrlItemBinding
        // The quote background is visible only when bindQuote reports that it bound a quote.
        binding.quoteBg.isVisible = bindQuote(binding.quote, item)
        val insUrlContent = GsonUtils.gson.fromJson(item.content ?: "", IgPostContent::class.java)
        binding.iconName.text = insUrlContent.username
        // A null caption falls back to the no-post string resource.
        binding.caption.text = insUrlContent.caption ?: context.getString(R.string.mc_message_nopost)
        ImageLoader.load(
            binding.ivMedia,
            insUrlContent.thumbnailUrl,
            BindingAction(binding, 7),
            BindingChatAction(18, binding, item),
        )
        // The test is case-sensitive: only exactly "VIDEO" shows the video icon and its
        // background. Any other or null type hides both, which also resets a recycled view that
        // last showed a video.
        val isVideo = insUrlContent.mediaType == "VIDEO"
        binding.iconVideo.isVisible = isVideo
        binding.bgVideo.isVisible = isVideo
        binding.root.setOnClickListener(ActionClickListener2(29, this, insUrlContent))
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
