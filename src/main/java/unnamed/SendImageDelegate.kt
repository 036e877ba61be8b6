package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2ConversationSendImageLayoutBinding
import com.eltator.messagecenter2.model.SendImageItem

/** One picked image in the conversation input's attachment row, with its delete button. */
class SendImageDelegate(@JvmField val listener: ListCallback3) :
    ItemDelegate<Any, Mc2ConversationSendImageLayoutBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        item as SendImageItem
        val binding = holder.binding as Mc2ConversationSendImageLayoutBinding
        // The uploaded url is shown once there is one; before that, the local file.
        ImageLoader.load(binding.ivImage, item.url ?: item.path, options = { it.centerCrop() })
        binding.ivDelete.setOnClickListener { listener.one(position) }
    }
}
