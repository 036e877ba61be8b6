/*
 * Binds a quick-reply row: title, content and an optional top tag. A tap passes the Reply to
 * callback when one is set.
 */
package unnamed

import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2ItemQuickReplayBinding
import com.eltator.messagecenter2.reply.bean.Reply

class QuickReplyAdapter : ItemDelegate<Any, Mc2ItemQuickReplayBinding>() {

    var callback: ReplyCallback? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: Any, position: Int) {
        holder as BindingViewHolder<Mc2ItemQuickReplayBinding>
        val item = value as Reply
        val binding = holder.binding
        val title = SpannableString(item.title)

        val titleLeftMargin = if (item.isTop) {
            binding.topTagView.visibility = View.VISIBLE
            // Measured with a zero (unspecified) spec before layout, so measuredWidth holds the
            // tag's own width. The indent is that width plus the gap from dpToPx.
            binding.topTagView.measure(0, 0)
            binding.topTagView.measuredWidth + DimensionUtils.dpToPx(0.5f, 8).toInt()
        } else {
            binding.topTagView.visibility = View.GONE
            0
        }

        // LeadingMarginSpan.Standard indents only the first line, so the title starts after the
        // tag and wrapped lines start at the left edge.
        title.setSpan(LeadingMarginSpan.Standard(titleLeftMargin, 0), 0, title.length, 0)

        binding.replayTitle.text = title

        binding.replayContent.text = item.content

        binding.root.setOnClickListener {
            callback?.onClick(item)
        }
    }
}
