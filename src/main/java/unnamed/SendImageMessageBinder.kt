/*
 * Binds the content of a sent video row: the cover image and a minutes:seconds duration label read
 * from the message's JSON extInfo.
 */
package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseSendBinding
import com.eltator.messagecenter2.databinding.McMessageLayoutSendVideoItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder
import com.eltator.messagecenter2.viewmodel.MessageListVM

/**
 * Draws a video that the merchant sent, as its cover image. The duration label shows only when
 * the message's extInfo carries a "duration" in seconds.
 */
class SendImageMessageBinder(vm: MessageListVM) : SendMsgItemBinder<McMessageLayoutSendVideoItemBinding>(vm) {

    override fun bindContent(
        contentView: Mc2MessageLayoutBaseSendBinding,
        binding: McMessageLayoutSendVideoItemBinding,
        item: MessageChat,
        position: Int,
    ) {
        // A local copy of the attachment takes precedence over the remote URL, and a failed load
        // shows the no-data drawable instead.
        ImageLoader.load(binding.msgImage, item.contentAttUrlLocal ?: item.contentAttachmentUrl, null) { loaded ->
            if (!loaded) binding.msgImage.setImageResource(R.drawable.mc2_ic_home_no_data)
        }
        val seconds = item.extInfo?.let {
            // Unparsable JSON yields -1, as do a null extInfo and a missing key, and -1 hides the
            // label.
            runCatching { org.json.JSONObject(it).optLong("duration", -1L) }.getOrNull()
        } ?: -1L
        if (seconds >= 0) {
            binding.durationTv.visibility = View.VISIBLE
            // For example, 125 seconds gives "2:05"; minutes are not capped at 59, so 3725 gives
            // "62:05".
            binding.durationTv.text = String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60)
        } else {
            binding.durationTv.visibility = View.GONE
        }
    }
}
