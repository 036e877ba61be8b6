package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2SearchItemRecordLayoutBinding
import com.eltator.messagecenter2.inbox.search.InboxSearchMsgActivity
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.search.SearchMsgActivity

/**
 * A chat-history hit of the inbox message search: the customer, the matching last message with
 * the keyword highlighted, and its time. A tap opens the conversation (ActionClickListener2
 * action 11, for the search screen in [host]).
 */
class ConversationMsgBinder(val host: ConversationHolder) : ItemDelegate<Any, Mc2SearchItemRecordLayoutBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val conversation = item as ConversationItem
        @Suppress("UNCHECKED_CAST")
        holder as BindingViewHolder<Mc2SearchItemRecordLayoutBinding>
        holder.binding.apply {
            val nickname = conversation.getNickname(holder.itemView.context)
            ivHead.bindAvatar(conversation.userProfileVo?.profilePicUrl, nickname)
            tvUserName.text = nickname
            tvRecord.setHighlightedText(
                conversation.lastMessage?.content ?: "",
                (host.holder as? InboxSearchMsgActivity)?.searchKeyword ?: (host.holder as? SearchMsgActivity)?.searchKey
            )
            tvTime.text = TimeFormatUtils.formatChatTime(conversation.lastMessage?.createTime ?: conversation.createTime)
            rootView.setOnClickListener(ActionClickListener2(11, conversation, host))
        }
    }
}
