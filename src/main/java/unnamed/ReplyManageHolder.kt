/*
 * Binds one quick-reply row. It casts the item to Reply and the holder to BindingViewHolder2,
 * shows the top tag only for pinned replies, and indents the title's first line so it clears that
 * tag. It then fills in the content and a pin or unpin label, and forwards delete, pin and edit
 * clicks to listener along with the view id.
 */
package unnamed

import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2ItemQuickReplyManageBinding
import com.eltator.messagecenter2.dialog.QuickReplyManageDialog
import com.eltator.messagecenter2.reply.bean.Reply

class ReplyManageHolder : ItemDelegate<Any, Mc2ItemQuickReplyManageBinding>(true) {
    /**
     * While this is null, the row's click handlers still run but forward nothing.
     */
    var listener:QuickReplyManageDialog.DialogHolder? = null
    
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder2<*>
        val reply = item as Reply
        val binding = holder.binding as Mc2ItemQuickReplyManageBinding
        val title = SpannableString(reply.title)
        var marginStart = 0
        if (reply.isTop) {
            binding.topTagView.visibility = View.VISIBLE
            // 先测量置顶标签，得到其宽度
            binding.topTagView.measure(0, 0)
            // measure(0, 0) is an unspecified spec, so measuredWidth is the width the tag wants; a
            // gap from DimensionUtils.toPx is added to it. Unpinned rows keep 0, so a reused row
            // drops an earlier indent.
            marginStart = binding.topTagView.measuredWidth + DimensionUtils.toPx(0.5f, 8).toInt()
        } else {
            binding.topTagView.visibility = View.GONE
        }
        binding.replayTitle.let { textView ->
            // 设置首行缩进，让标题避开置顶标签
            title.setSpan(LeadingMarginSpan.Standard(marginStart, 0), 0, title.length, 0)
            textView.text = title
        }
        binding.replayContent.text = reply.content
        binding.topState.text = if (reply.isTop) {
            binding.topState.context.resources.getString(R.string.APPMC_WhatsApp_quickreply_cancel_stick_it_on_top)
        } else {
            binding.topState.context.resources.getString(R.string.APPMC_WhatsApp_popup_stick_it_on_top)
        }
        
        // Handlers are replaced on every bind, so each one captures the current reply. Delete and
        // pin pass the holder; edit passes null for both trailing arguments.
        binding.deleteItem.setOnClickListener {
            listener?.onClick(R.id.delete_item,reply,null,holder)
        }
        
        binding.topState.setOnClickListener {
            listener?.onClick(R.id.top_state,reply,null,holder)
        }
        
        binding.edit.setOnClickListener {
            listener?.onClick(R.id.create_reply,reply,null,null)
        }
    }
}
