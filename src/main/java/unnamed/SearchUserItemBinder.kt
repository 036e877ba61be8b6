/*
 * Binds a user result in message search: avatar, name, email, phone and order id. Each of these
 * fields is highlighted with the current search key only when its search type is active. The
 * search key and types are read at bind time from the activity held by activityHolder, and a row
 * tap is dispatched with the conversation.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2SearchItemUserLayoutBinding
import com.eltator.messagecenter2.search.SearchMsgActivity
import com.eltator.messagecenter2.search.bean.SearchUserInfo

class SearchUserItemBinder(@JvmField val activityHolder: SearchMsgActivity.ActivityHolder) : BaseAdapterDelegate<Any, Mc2SearchItemUserLayoutBinding>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        val userInfo = item as SearchUserInfo
        val userBinding = viewHolder.binding as Mc2SearchItemUserLayoutBinding

        userBinding.ivHead.bindAvatar(
            userInfo.conversationItem.userProfileVo?.profilePicUrl,
            userInfo.conversationItem.getNickname(AppContextHolder.getAppContext())
        )
        // Name, email and phone are cleared first and written only when a profile exists.
        userBinding.tvUserName.setHighlightedText("", "")
        userBinding.tvUserEMail.setHighlightedText("", "")
        userBinding.tvPhone.setHighlightedText("", "")
        userInfo.conversationItem.userProfileVo?.let { user ->
            val activity = activityHolder.getActivity()
            // Each field pairs with one search type code: name 4, email 0, phone 1 and order id 3.
            // An inactive type passes an empty key, so nothing is highlighted.
            userBinding.tvUserName.setHighlightedText(
                user.name ?: " ",
                if (activity.searchTypes.contains(4)) activity.searchKey else ""
            )
            val userMail =
                user.email ?: ""
            // When phone, order id and email are all empty, the email line shows a single space
            // rather than an empty string.
            val showMail =
                if (user.phone.isNullOrEmpty() && userInfo.conversationItem.orderId.isNullOrEmpty() && user.email.isNullOrEmpty()) {
                    " "
                } else {
                    userMail
                }
            userBinding.tvUserEMail.setHighlightedText(
                showMail,
                if (activity.searchTypes.contains(0)) activity.searchKey else ""
            )
            userBinding.tvPhone.setHighlightedText(
                user.phone ?: "",
                if (activity.searchTypes.contains(1)) activity.searchKey else ""
            )
        }
        // The order id is shown with a leading "#", for example "#1001"; without an order id the
        // field is cleared.
        userInfo.conversationItem.let { conversation ->
            userBinding.tvOrderId.setHighlightedText(
                if (!conversation.orderId.isNullOrEmpty()) "#" + conversation.orderId else "",
                if (activityHolder.getActivity().searchTypes.contains(3)) activityHolder.getActivity().searchKey else ""
            )
        }
        // The channel's chat page opens with the conversation, flagged as opened from search.
        userBinding.rootView.setOnClickListener(DispatchClickListener(25, userInfo.conversationItem, this))

        // 设置分隔线
        val isLastPosition = adapter.itemCount - 1 == position
        // The last row gets the bottom card frame and every other row the center one; with 5
        // items, only position 4 gets the bottom frame.
        if (isLastPosition) {
            userBinding.rootView.setBackgroundResource(R.drawable.common_card_frame_bottom)
        } else {
            userBinding.rootView.setBackgroundResource(R.drawable.common_card_frame_center)
        }
    }

}
