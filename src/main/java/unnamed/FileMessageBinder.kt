/*
 * Lays out the content of a received file message, then passes its views to
 * FileMessageBinder2.bindFileMessage to fill in the name, icon and download state. When bindQuote
 * reports a quote, the item gets a bubble background, the quote background is shown and the file
 * block is inset by margins. Otherwise the background and margins are cleared. The item width is
 * the file width, plus extra when quoted, capped by getMaxContentWidth.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import android.view.View
import android.widget.FrameLayout
import com.eltator.admin.R
import com.eltator.framework.common.ext.dp2px
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseRecvBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutReceiveFileItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.ReceiveMsgItemBinder

/**
 * 接收到的文件消息类型
 *
 */
class FileMessageBinder(
    private val eventHandler: LifecycleOwner,
    vm: MessageListVM,
    private val actionHandler: MessageAction
) : ReceiveMsgItemBinder<Mc2MessageLayoutReceiveFileItemBinding>(vm) {
    override fun bindContent(
        binding: Mc2MessageLayoutBaseRecvBinding,
        contentBinding: Mc2MessageLayoutReceiveFileItemBinding,
        chat: MessageChat,
        position: Int
    ) {
        val viewBinding = contentBinding as Mc2MessageLayoutReceiveFileItemBinding
        // Adding 0.5 before toInt rounds the dp-to-px result to the nearest pixel instead of
        // truncating it.
        val maxFileWidth = (216.dp2px() + 0.5F).toInt()
        val bgPadding = (16.dp2px() + 0.5F).toInt()
        val bgPaddingV = (8.dp2px() + 0.5F).toInt()

        val layoutParams = viewBinding.root.layoutParams
        var msgMaxWidth = 0

        // Each branch sets the background, the quote visibility and all four margins, so the
        // result never depends on values left over from an earlier bind.
        if (bindQuote(viewBinding.quote, chat)) {
            viewBinding.root.setBackgroundResource(R.drawable.mc_message_customer_shape_text)
            viewBinding.quoteBg.visibility = View.VISIBLE
            val fileLayoutParams = viewBinding.fileLayout.layoutParams as FrameLayout.LayoutParams
            fileLayoutParams.leftMargin = bgPadding
            fileLayoutParams.rightMargin = bgPadding
            fileLayoutParams.topMargin = bgPaddingV
            fileLayoutParams.bottomMargin = bgPaddingV
            viewBinding.fileLayout.layoutParams = fileLayoutParams
            msgMaxWidth = DimensionUtils.dpToPxScaled(0.5F, 32).toInt() + maxFileWidth
        } else {
            viewBinding.root.background = null
            viewBinding.quoteBg.visibility = View.GONE
            val fileLayoutParams = viewBinding.fileLayout.layoutParams as FrameLayout.LayoutParams
            fileLayoutParams.leftMargin = 0
            fileLayoutParams.rightMargin = 0
            fileLayoutParams.topMargin = 0
            fileLayoutParams.bottomMargin = 0
            viewBinding.fileLayout.layoutParams = fileLayoutParams
            msgMaxWidth = maxFileWidth
        }

        val actualMaxWidth = getMaxContentWidth().toInt()
        // For example, if msgMaxWidth is 648 px and getMaxContentWidth gives 600, the item is 600
        // px wide, while a smaller msgMaxWidth is used as it is.
        layoutParams.width = msgMaxWidth.coerceAtMost(actualMaxWidth)
        viewBinding.root.layoutParams = layoutParams

        FileMessageBinder2.bindFileMessage(
            viewBinding.root,
            viewBinding.tvFileName,
            viewBinding.ivFile,
            viewBinding.downloadFrame,
            viewBinding.downloadCover,
            eventHandler,
            chat,
            actionHandler
        )
    }
}
