/*
 * Binds the content of a received customer message that has text and an image. It shows an
 * optional quote, searches and highlights the text, loads the image, and wires the reply-advice
 * panel and the smart-reply toggle. Every action that calls a suspending view-model method is
 * launched in viewModelScope, so it is cancelled when the view model is cleared.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseRecvBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerTextImageItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.ReceiveMsgItemBinder
import com.eltator.shop.api.FeatureKeyEnum
import com.eltator.shop.api.ShopFeatureKey
import kotlinx.coroutines.launch

class CustomerTextImageMessageDelegate(
    vm: MessageListVM,
    internal val listener: CallbackDispatcher,
    private val smartReplyEnabled: ConversationFunction,
) : ReceiveMsgItemBinder<Mc2MessageLayoutCustomerTextImageItemBinding>(vm) {
    override fun bindContent(bind: Mc2MessageLayoutBaseRecvBinding, contentBind: Mc2MessageLayoutCustomerTextImageItemBinding, item: MessageChat, position: Int) {
        val binding = contentBind as Mc2MessageLayoutCustomerTextImageItemBinding
        val hasQuote = bindQuote(binding.quote, item)
        // The quote background follows bindQuote's result, so it appears only when a quote was
        // actually bound.
        binding.quoteBg.visibility = if (hasQuote) View.VISIBLE else View.GONE
        // The smart-reply button appears only once the view model has loaded at least once and the
        // injected function returns true.
        binding.smartReply.visibility = if (vm.hasLoadedOnce && (smartReplyEnabled() as Boolean)) View.VISIBLE else View.GONE
        val msgContent = item.content
        flashSearchText(binding.msgRoot, binding.msgText, item, msgContent)
        // a locally cached attachment takes precedence over the remote one
        val imageUrl = item.contentAttUrlLocal ?: item.contentAttachmentUrl
        // On success the image view is laid out again for the new bitmap. On failure it shows a
        // placeholder, so a recycled row never keeps an old image.
        ImageLoader.load(binding.msgImage, imageUrl, null) { loaded ->
            if (loaded) binding.msgImage.requestLayout()
            else binding.msgImage.setImageResource(R.drawable.mc2_ic_home_no_data)
        }
        // The preview opens the same URL that was loaded, local copy included.
        binding.msgImage.setOnClickListener {
            MessageTemplateBinder.Launcher.openMediaPreview(
                binding.msgImage.context,
                imageUrl,
                it
            )
        }
        val adviceItem = vm.adviceMap[item.id]
        // Advice is looked up by message id, and a missing entry passes null. The panel's enabled
        // flag needs both the feature switch and vm.isRefreshing. The callbacks, in order, reply
        // with advice, ask for a match, cancel the request, do nothing, and reply with a selected
        // advice.
        ReplyAdviceBinder.bindReplyAdvice(
            binding.replyAdvice, adviceItem,
            ShopFeatureKey.isFeatureEnabled(FeatureKeyEnum.MC_CHATGPT_RECOMMEND.value) && vm.isRefreshing,
            {
                vm.replyAdvice(item, it)
            },
            {
                vm.viewModelScope.launch {
                    vm.mate(item)
                }
            },
            {
                vm.viewModelScope.launch {
                    vm.cancelAsk(item)
                }
            },
            {
            },
            { selected ->
                vm.replyAdvice(item, selected)
            }
        )
        // The debounced click toggles this message's advice state inside the view model's scope.
        binding.smartReply.onClickDebounce {
            vm.viewModelScope.launch {
                vm.toggleAdvice(item)
            }
        }
    }

    companion object {
        const val defaultType = 0
    }
}
