package unnamed

import android.view.View
import com.eltator.admin.live.stream.databinding.LiveStreamMessageItemLayoutBinding

/**
 * A comment row on the live screen: the sender's nickname followed by the words. A long press
 * hands the comment and its view to [onLongPress]. [marginHeight] (the visible window height)
 * goes to the reply box opened from a comment.
 */
class MessageViewBinder(
    private val onLongPress: (MessageData, View) -> Unit,
    windowHeight: Int,
) : ItemDelegate<Any, LiveStreamMessageItemLayoutBinding>() {

    @JvmField
    val marginHeight: Float = windowHeight.toFloat()

    override fun bindItem(holder: BindingViewHolder<LiveStreamMessageItemLayoutBinding>, item: Any, position: Int) {
        val data = item as MessageData
        holder.binding.textItem.text = "${data.nickname}: ${data.words}"
        holder.binding.textItem.setOnLongClickListener {
            onLongPress(data, it)
            true
        }
    }
}
