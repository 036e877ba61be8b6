/*
 * Lays out the bubble of a sent file message before the shared file binder fills it. Whether
 * bindQuote reports a quote decides the styling: with one, the root gets a drawn background, the
 * file layout gets 16 and 8 margins and the width cap grows; without one, background and margins
 * are cleared. The cap is then limited by getMaxContentWidth, and FileMessageBinder2 binds the
 * name, icon and download views.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseSendBinding
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutSendFileItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder
import com.eltator.framework.common.ext.dp

class MessageFileDelegate(
    private val owner: LifecycleOwner,
    vm: MessageListVM,
    private val action: MessageAction
) : SendMsgItemBinder<Mc2MessageLayoutSendFileItemBinding>(vm) {

    override fun bindContent(binding: Mc2MessageLayoutBaseSendBinding, baseBinding: Mc2MessageLayoutSendFileItemBinding, bean: MessageChat, position: Int) {
        baseBinding as Mc2MessageLayoutSendFileItemBinding
        // 更新整个容器根布局的参数
        val itemParams = baseBinding.root.layoutParams

        baseBinding.quoteBg.visibility = View.GONE
        // Adding 0.5f before toInt rounds non-negative values to the nearest integer instead of
        // truncating them.
        var maxWidth = (216.dp + 0.5f).toInt()
        //是否包含引用信息，重设背景背景、边距、最大宽度参数
        val hasQuote = bindQuote(baseBinding.quote, bean)
        if (hasQuote) {
            baseBinding.root.setBackgroundResource(R.drawable.mc_message_merchant_shape_text)
            val params = baseBinding.fileLayout.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = (16.dp + 0.5f).toInt()
            params.rightMargin = (16.dp + 0.5f).toInt()
            params.topMargin = (8.dp + 0.5f).toInt()
            params.bottomMargin = (8.dp + 0.5f).toInt()
            baseBinding.fileLayout.layoutParams = params
            // 32 matches the left plus right margins set above, so the file layout keeps the same
            // inner width as without a quote.
            maxWidth += (32.dp + 0.5f).toInt()
        } else {
            // Both branches set every margin, so a recycled view never keeps the quote styling of
            // a previous message.
            baseBinding.root.background = null
            //横向和上下间距设为 0
            val params = baseBinding.fileLayout.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = 0
            params.rightMargin = 0
            params.topMargin = 0
            params.bottomMargin = 0
            baseBinding.fileLayout.layoutParams = params
        }

        val maxContentWidth = getMaxContentWidth().toInt()
        // 宽度不超过最大内容宽度
        itemParams.width = if (maxWidth > maxContentWidth) maxContentWidth else maxWidth
        baseBinding.root.layoutParams = itemParams
        // 文件绑定
        FileMessageBinder2.bindFileMessage(
            baseBinding.root,
            baseBinding.tvFileName,
            baseBinding.ivFile,
            baseBinding.downloadFrame,
            baseBinding.downloadCover,
            owner,
            bean,
            action
        )
    }
}
