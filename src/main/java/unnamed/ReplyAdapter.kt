/*
 * Binds a Reply into a list row of ReplySettingDialog, reading the dialog's allReplies and
 * selectedList to show edit and selection state. Tapping the count area or long-pressing the row
 * calls toggleSelected on the dialog.
 */
package unnamed

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessagecenterReplySetItemLayoutBinding
import com.eltator.messagecenter2.reply.ReplySettingDialog
import com.eltator.messagecenter2.reply.bean.Reply

class ReplyAdapter(@JvmField val dialog: ReplySettingDialog) :
    ItemDelegate<Any, Mc2MessagecenterReplySetItemLayoutBinding>() {

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, idx: Int) {
        val viewHolder = (holder as BindingViewHolder<*>)
        val reply = item as Reply
        val binding: Mc2MessagecenterReplySetItemLayoutBinding = viewHolder.binding as Mc2MessagecenterReplySetItemLayoutBinding
        val tvTitle = binding.tvTitle
        val span = SpanBuilder()
        // General replies get a styled Share label, with spaces around it, ahead of the trimmed
        // title.
        if (reply.general) {
            span.append(" " + binding.root.context.getString(R.string.Common_Share) + " ")
            span.textColor = Color.parseColor("#356DFF")
            span.cornerRadius = DimensionUtils.dpToPxScaled(0.5f, 13).toInt()
            span.hasBorder = false
            span.backgroundColor = Color.parseColor("#E2F0FF")
            span.padding = DimensionUtils.dpToPxScaled(0.5f, 2).toInt()
            span.append(" ")
        }
        span.append(reply.title.trimBlank().toString())
        // create must run before builtText is read, because the text is taken from a static field
        // of SpanBuilder, not from this instance.
        span.create()
        tvTitle.text = SpanBuilder.builtText
        binding.tvContent.text = reply.content

        val replyDialog = dialog
        // A reply found in allReplies marks the row selected, hides the count and its click area,
        // and enables long press.
        val isEdit = !replyDialog.allReplies.isNullOrEmpty() && replyDialog.allReplies.contains(reply)
        binding.replyLayout.isSelected = isEdit
        binding.tvCount.isVisible = !isEdit
        binding.countClickArea.isVisible = !isEdit
        val isSelected = !replyDialog.selectedList.isNullOrEmpty() && replyDialog.selectedList.contains(reply)
        binding.tvCount.isSelected = isSelected

        // Shows the reply's 1-based place in selectedList; for example, the third selected reply
        // shows 3, and unselected rows show nothing.
        binding.tvCount.text = if (isSelected) (replyDialog.selectedList.indexOf(reply) + 1).toString() else ""
        // Replies flagged isCurrentCreate show the just-now string instead of a yyyy-MM-dd date.
        val createTime = if (reply.isCurrentCreate) binding.tvCount.resources.getString(R.string.Common_JustNow) else
            ServerTimeFormatter.formatDateWithDefaultLocale(reply.notNullCreateTime, "yyyy-MM-dd")
        binding.tvCreateInfo.text = binding.tvCount.context.resources.getString(R.string.Message_CreatedAt) + " " + createTime

        binding.countClickArea.setOnClickListener {
            dialog.toggleSelected(reply)
        }
        binding.replyLayout.setOnLongClickListener {
            dialog.toggleSelected(reply)
            true
        }
        binding.replyLayout.isLongClickable = isEdit
    }

}
