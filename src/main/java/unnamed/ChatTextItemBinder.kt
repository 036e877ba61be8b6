package unnamed

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseRecvBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerTextItemBinding
import com.eltator.messagecenter2.databinding.Mc2SmartReplyAdviceLayoutBinding
import com.eltator.messagecenter2.model.AdviceReplyItem
import com.eltator.messagecenter2.model.AdviceRespDTO
import com.eltator.messagecenter2.model.AssistantAdvice
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.vb.message.ReceiveMsgItemBinder
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.shop.api.FeatureKeyEnum
import com.eltator.shop.api.ShopFeatureKey

class ChatTextItemBinder(
    vm: MessageListVM,
    private val chatGptEnabled: ConversationFunction,
) : ReceiveMsgItemBinder<Mc2MessageLayoutCustomerTextItemBinding>(vm) {
    companion object {

        private const val defaultValue = 0
    }

    override fun bindContent(itemBinding: Mc2MessageLayoutBaseRecvBinding, childBinding: Mc2MessageLayoutCustomerTextItemBinding, data: MessageChat, position: Int) {
        val customerTextItemBinding = childBinding as Mc2MessageLayoutCustomerTextItemBinding
        Logger.log("onBindContentView pos: $position")

        // render quote layout
        customerTextItemBinding.apply {
            val hasQuoted = bindQuote(quote, data)
            quoteBg.isVisible = hasQuoted
            // Only TEXT messages render their content and can show smart reply; other types show a
            // fixed string resource instead.
            if ((data.messageType == MessageType.TEXT)) {
                // Hidden until the view model has loaded once and the conversation function
                // returns true.
                smartReply.isVisible = vm.hasLoadedOnce && (chatGptEnabled() as Boolean)
                flashSearchText(msgRoot, msgText, data, data.content)
            } else {
                smartReply.isVisible = false
                msgText.text = msgText.context.getText(R.string.Common_APPversion)
            }
            // Advice is looked up by message id and may be null.
            val advice = vm.adviceMap.get(data.id)
            // The second argument is true only when the recommend feature key is enabled and the
            // view model is refreshing. Each callback captures this message.
            replyAdvice.bindReplyAdvice(
                advice,
                ShopFeatureKey.isFeatureEnabled(FeatureKeyEnum.MC_CHATGPT_RECOMMEND.value) && vm.isRefreshing,
                ({ _, _ -> onRefreshClick(data) }),
                ({ _, _ -> onRerouteToHuman(data) }),
                ({ _, _ -> onGetMoreInfo(data) }),
                ({ it,reason -> onClickFeedback(it,reason,data) }),
                ({ pos,reason -> onClickSubReason(pos,reason,data) }),
            )
            // Shows the advice for this message.
            smartReply.onClick {
                vm.toggleAdvice(data)
            }
        }
    }

    /** Binds the smart-reply panel through [ReplyAdviceBinder]; each callback gets the panel's root view and what the panel hands over. */
    private fun Mc2SmartReplyAdviceLayoutBinding.bindReplyAdvice(
        reply: AdviceReplyItem?,
        chatGptReplyEnabled: Boolean,
        onClickToGenerate: (View, AdviceReplyItem) -> Unit,
        onClickToReturnBefore: (View, AdviceReplyItem) -> Unit,
        onClickReply: (View, List<AdviceRespDTO.AdviceItemRespDTO>) -> Unit,
        onClickChatGptReply: (View, List<AssistantAdvice>) -> Unit,
        onClickToReturn: (View, AdviceReplyItem) -> Unit,
    ) = ReplyAdviceBinder.bindReplyAdvice(
        this, reply, chatGptReplyEnabled,
        { onClickToGenerate(root, it) },
        { onClickToReturnBefore(root, it) },
        { onClickReply(root, it) },
        { onClickChatGptReply(root, it) },
        { onClickToReturn(root, it) },
    )

    /** Refresh on a failed advice: loads the chat's library advice again. */
    private fun onRefreshClick(data: MessageChat) = vm.refreshAdvice(data)

    /** The change-reply action: loads other answers from the (human-written) content library. */
    private fun onRerouteToHuman(data: MessageChat) = vm.changeAdvice(data)

    /** A tap on a library reply closes the advice under the chat (as the image-message row does). */
    private fun onGetMoreInfo(data: MessageChat) = vm.cancelAsk(data)

    /** A tap on a ChatGPT reply: the code defines no action for it (the image-message row does nothing either). */
    @Suppress("UNUSED_PARAMETER")
    private fun onClickFeedback(view: View, advices: List<AssistantAdvice>, data: MessageChat) = Unit

    /** The return / try-ChatGPT action: from ChatGPT advice back to the library's, else asks ChatGPT. */
    @Suppress("UNUSED_PARAMETER")
    private fun onClickSubReason(view: View, reply: AdviceReplyItem, data: MessageChat) {
        if (reply.adviceType == AdviceReplyItem.AdviceType.CHATGPT) vm.replyAdvice(data, reply) else vm.mate(data)
    }
}
