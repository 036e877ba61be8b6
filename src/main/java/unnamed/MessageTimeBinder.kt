/*
 * Binds a time-separator row in the message list by writing the item's timeStr into the msgTime
 * view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutTimeBinding
import com.eltator.messagecenter2.model.MessageTime

internal class MessageTimeBinder : ItemDelegate<MessageTime, Mc2MessageLayoutTimeBinding>(true) {
    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: MessageTime,
        position: Int,
    ) {
        // The holder must be a BindingViewHolder2 that holds this layout's binding; any other
        // holder makes these casts throw ClassCastException.
        val binding = (holder as BindingViewHolder2<*>).binding as Mc2MessageLayoutTimeBinding
        binding.msgTime.setText(item.timeStr)
    }
}
