/*
 * Binds a search result row for a conversation user: avatar, name, email, phone and order id. Each
 * text is highlighted with the host's search keyword only when that field's search type is
 * selected in the host activity. Clicking the row hands the item to ConversationClickListener2,
 * and the background depends on whether the row is last in the adapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2SearchItemUserLayoutBinding
import com.eltator.messagecenter2.inbox.search.InboxSearchMsgActivity
import com.eltator.messagecenter2.search.bean.SearchUserInfo

class SearchUserDelegate(val activity: InboxSearchMsgActivity.SearchHost) : ItemDelegate<Any, Mc2SearchItemUserLayoutBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val item = item as SearchUserInfo
        @Suppress("UNCHECKED_CAST")
        holder as BindingViewHolder<Mc2SearchItemUserLayoutBinding>
        holder.binding.apply {
            ivHead.bindAvatar(
                avatarUrl = item.conversationItem.userProfileVo?.profilePicUrl,
                nickname = item.conversationItem.getNickname(appContext)
            )
            // The name, email and phone rows are cleared first and filled only when a user profile
            // exists.
            tvUserName.setHighlightedText("", "")
            tvUserEMail.setHighlightedText("", "")
            tvPhone.setHighlightedText("", "")
            // Without a profile these three rows stay empty. With one, each row receives the
            // keyword only if its type is listed: 4 for name, 0 for email, 1 for phone.
            item.conversationItem.userProfileVo?.let { profile ->
                tvUserName.setHighlightedText(
                    item.conversationItem.getNickname(holder.itemView.context),
                    if (activity.activity.searchTypes.contains(4)) {
                        activity.activity.searchKeyword
                    } else {
                        ""
                    }
                )
                val eMailContext = profile.email ?: ""
                // When phone, order id and email are all empty, the email row gets a single space
                // instead of an empty string; otherwise it shows the email, or empty if the email
                // is null.
                val eMailContext1 = if (
                    profile.phone.isNullOrEmpty()
                    && item.conversationItem.orderId.isNullOrEmpty()
                    && profile.email.isNullOrEmpty()
                ) {
                    " "
                } else {
                    eMailContext
                }
                tvUserEMail.setHighlightedText(
                    eMailContext1,
                    if (activity.activity.searchTypes.contains(0)) {
                        activity.activity.searchKeyword
                    } else {
                        ""
                    }
                )
                tvPhone.setHighlightedText(
                    profile.phone ?: "",
                    if (activity.activity.searchTypes.contains(1)) {
                        activity.activity.searchKeyword
                    } else {
                        ""
                    }
                )
            }
            // The order id shows as "#" plus the id, so 123 gives "#123", and is highlighted under
            // type 3; it is set even when there is no profile.
            item.conversationItem.apply {
                //订单
                tvOrderId.setHighlightedText(
                    if (orderId.isNullOrEmpty()) {
                        ""
                    } else {
                        "#${item.conversationItem.orderId}"
                    },
                    if (activity.activity.searchTypes.contains(3)) {
                        activity.activity.searchKeyword
                    } else {
                        ""
                    }
                )
            }
            rootView.setOnClickListener(
                ConversationClickListener2(
                    item,
                    0
                )
            )
            // The last row (position equals itemCount - 1) gets the bottom card frame and every
            // other row the center frame, so a row that stops being last keeps the bottom frame
            // until it is bound again.
            if (adapter.itemCount - 1 == position) {
                rootView.setBackgroundResource(R.drawable.common_card_frame_bottom)
            } else {
                rootView.setBackgroundResource(R.drawable.common_card_frame_center)
            }
        }
    }
}
