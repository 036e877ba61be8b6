package unnamed

import com.eltator.messagecenter2.databinding.Mc2MessageItemChannelBinding
import com.eltator.messagecenter2.model.MessageChannel

/**
 * Hears how a channel's picture loaded in the channel list. When it failed, the channel is marked
 * so its picture is not tried again, and the platform's icon ([channelIcon]) is shown instead.
 */
class ChannelIconLoadListener(
    private val channelIcon: Int,
    private val channel: MessageChannel,
    private val binding: Mc2MessageItemChannelBinding,
    private val binder: ChannelItemBinder,
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        if (loaded) return
        channel.channelPicUrlNotWork = true
        binding.ivIcon.setImageResource(channelIcon)
    }
}
