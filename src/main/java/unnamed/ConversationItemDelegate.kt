/*
 * Binds one inbox conversation row from a ConversationItem and forwards taps on the row to
 * viewModel. A full bind sets the avatar and then calls bindConversation. A payload bind calls
 * only bindConversation, which leaves the avatar as it was. bindConversation fills the unread
 * badge, name, preview, time, send-state icon, follow marker and order id, and installs the click
 * and long-click handlers.
 */
package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.MessagecenterLayoutConversationListItemBinding
import com.eltator.messagecenter2.inbox.InboxConversationListVM
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.FollowState
import com.eltator.messagecenter2.model.MessageType

class ConversationItemDelegate(val viewModel: InboxConversationListVM) :
    BindingItemDelegate<MessagecenterLayoutConversationListItemBinding, ConversationItem>() {

    /**
     * Full bind: the avatar is set only here.
     */
    override fun bindItem(
        viewHolder: BindingViewHolder2<MessagecenterLayoutConversationListItemBinding>,
        item: ConversationItem,
        position: Int
    ) {
        viewHolder.binding.ivAvatar.bindAvatar(
            item.userProfileVo?.profilePicUrl,
            item.getNickname(AppContextHolder.getAppContext())
        )
        bindConversation(viewHolder, item)
    }

    override fun bindItem(
        viewHolder: BindingViewHolder2<MessagecenterLayoutConversationListItemBinding>,
        item: ConversationItem,
        payloads: MutableList<Any>,
        position: Int
    ) {
        // A non-empty payload list refreshes only the fields that can change, and an empty list
        // falls back to the full bind.
        if (payloads.isNotEmpty()) {
            bindConversation(viewHolder, item)
        } else {
            bindItem(viewHolder, item, position)
        }
    }

    /**
     * Each view here gets its visibility set on every path, since a recycled row keeps whatever
     * the previous item left in it.
     */
    fun bindConversation(
        viewHolder: BindingViewHolder2<MessagecenterLayoutConversationListItemBinding>,
        item: ConversationItem
    ) {

        val rowBinding = viewHolder.binding

        // The badge shows only for a positive count and is capped: 5 shows 5 and 150 shows 99+,
        // while null or 0 hides the badge.
        when {
            (item.unreadCount ?: 0) > 0 -> {
                rowBinding.tvUnreadCount.visibility = View.VISIBLE
                rowBinding.tvUnreadCount.text = item.unreadCount.let {
                    when {
                        it == null || it <= 0 -> ""
                        it > 99 -> "99+"
                        else -> it.toString()
                    }
                }
            }

            else -> rowBinding.tvUnreadCount.visibility = View.GONE
        }

        rowBinding.tvName.text = item.getNickname(rowBinding.root.context)
        rowBinding.tvMessage.text = with(rowBinding.root.context) {
            if (item.lastMessage == null) {
                ""
            } else when (item.lastMessage?.messageType) {
                // Line breaks are removed so that a two-line text previews on one line.
                MessageType.TEXT -> item.lastMessage?.content.orEmpty()
                    .replace("\n", "")
                MessageType.IMAGE -> getString(
                    R.string.Common_Image
                )

                MessageType.VIDEO, MessageType.VIDEO_TEXT -> getString(R.string.mc_conversation_item_video)
                MessageType.FILE_WITH_TEXT, MessageType.FILE -> this.resources.getString(
                    R.string.mc_conversation_item_file,
                    item.lastMessage?.fileName.orEmpty()
                )

                MessageType.IMAGE_TEXT -> LiveUtils.concatStrings(
                    getString(R.string.Common_Image),
                    item.lastMessage?.content
                )
                // A welcome sign shows a blank preview, and any other type, including a null type,
                // falls through to the Common_APPversion string.
                MessageType.VisitorModeWelcomeSign -> ""
                else -> getString(R.string.Common_APPversion)
            }
        }

        // Falls back to the conversation's createTime when the last message or its time is
        // missing.
        rowBinding.tvTime.text =
            TimeFormatUtils.formatDisplayTime(item.lastMessage?.createTime ?: item.createTime)


        // -1: send failed, 0: still sending
        when (item.lastMessage?.sendStatus) {
            -1 -> {
                rowBinding.ivMessageState.visibility = View.VISIBLE
                rowBinding.ivMessageState.setImageResource(R.drawable.mc2_message_vc_message_error)
            }

            // Status 0 shows the sending icon only for a local message; otherwise the icon is
            // hidden.
            0 -> if (item.lastMessage?.isLocal == true) {
                rowBinding.ivMessageState.visibility = View.VISIBLE
                rowBinding.ivMessageState.setImageResource(R.drawable.mc2_messagecenter_msg_ic_sending)
            } else {
                rowBinding.ivMessageState.visibility = View.GONE
            }

            else -> rowBinding.ivMessageState.visibility = View.GONE
        }

        rowBinding.ivCollected.visibility =
            if (item.state == FollowState.FollowUp) View.VISIBLE else View.GONE
        if (item.orderId.isNullOrEmpty()) {
            rowBinding.tvOrderId.visibility = View.GONE
        } else {
            rowBinding.tvOrderId.visibility = View.VISIBLE
            rowBinding.tvOrderId.text = item.orderId
        }
        // The handlers are set again on each bind so that they act on the item now shown in this
        // recycled row.
        rowBinding.root.setOnClickListener { viewModel.toConversationDetail(item) }
        rowBinding.root.setOnLongClickListener {
            InboxMoreDialog.show(rowBinding) { action ->
                when (action) {
                    MoreAction.MarkRead -> {
                        viewModel.markAsRead(item)
                    }

                    // The conversation is removed first, and then afterConversationDeleted is
                    // called with the same item.
                    MoreAction.Delete -> {
                        viewModel.removeConversation(item)
                        viewModel.afterConversationDeleted(item)
                    }
                }
            }
            // Returning true consumes the long press, so the click handler does not also fire.
            true
        }
    }

}
