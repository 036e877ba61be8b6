/*
 * Fills one message-channel row. The Online platform always shows the bundled store icon. Other
 * platforms load the channel picture URL, or show the name's first letter when there is no usable
 * URL. The remote load gets a listener holding the platform icon, the channel, the binding and
 * this binder. The row then shows the channel name and an unread badge, and its root view gets a
 * click dispatcher carrying the channel.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.api.ConversationPlatform
import com.eltator.messagecenter2.databinding.Mc2MessageItemChannelBinding
import com.eltator.messagecenter2.model.MessageChannel

class ChannelItemBinder: ItemDelegate<Any, Mc2MessageItemChannelBinding>() {

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // Both casts assume the adapter paired this delegate with its own holder layout and
        // MessageChannel items; anything else throws ClassCastException.
        val binding = (holder as BindingViewHolder<*>).binding as Mc2MessageItemChannelBinding
        val messageChannel = item as MessageChannel
        // Platforms without a match fall back to the store icon.
        val channelIcon = when (messageChannel.platform) {
            ConversationPlatform.Online -> R.drawable.mc2_message_ic_channel_store
            ConversationPlatform.Facebook -> R.drawable.mc2_message_ic_channel_fb
            ConversationPlatform.Instagram -> R.drawable.mc2_icon_instagram
            else -> R.drawable.mc2_message_ic_channel_store
        }
        val isOnline = messageChannel.platform == ConversationPlatform.Online
        if (isOnline) {
            binding.txtIcon.visibility = View.GONE
            binding.ivIcon.visibility = View.VISIBLE
            binding.ivIcon.setImageResource(R.drawable.mc2_message_ic_channel_store)
        } else {
            val channelPicUrl = messageChannel.channelPicUrl
            val channelPicUrlNotWork = messageChannel.channelPicUrlNotWork
            // A picture is tried only when the URL is non-null, non-empty and not flagged by
            // channelPicUrlNotWork.
            if (!channelPicUrlNotWork && !channelPicUrl.isNullOrEmpty()) {
                binding.txtIcon.visibility = View.GONE
                binding.ivIcon.visibility = View.VISIBLE
                ImageLoader.load(
                    binding.ivIcon,
                    messageChannel.channelPicUrl,
                    listener = ChannelIconLoadListener(channelIcon, messageChannel, binding, this)
                )
            } else {
                binding.txtIcon.visibility = View.VISIBLE
                binding.ivIcon.visibility = View.INVISIBLE
                binding.txtIcon.text = messageChannel.channelName.run {
                    // For example "shop" shows "S", and an empty name shows nothing.
                    if (this.isEmpty()) "" else this.substring(0, 1).uppercase()
                }
            }
        }
        binding.tvChannelName.text = messageChannel.channelName
        binding.tvUnreadCount.visibility = if (messageChannel.unreadCount > 0) View.VISIBLE else View.GONE
        // A count of 150 reads "99+" and 7 reads "7"; at zero or below the badge is gone.
        binding.tvUnreadCount.text = if (messageChannel.unreadCount > 99) "99+" else messageChannel.unreadCount.toString()
        binding.root.bindClick(ClickDispatcher(messageChannel, 27))
    }
}
