/*
 * Binds a picked catalog row of the conversation input: its cropped cover image, its title, its
 * product total as the description, and a delete tap passed to the listener by position.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2ConversationSendCatelogLayoutBinding
import com.eltator.messagecenter2.model.SendCatalogItem

/** One picked product catalog in the conversation input's attachment row, with its delete button. */
class SendCatalogDelegate(@JvmField val listener: ListCallback3) :
    ItemDelegate<Any, Mc2ConversationSendCatelogLayoutBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        item as SendCatalogItem
        val binding = holder.binding as Mc2ConversationSendCatelogLayoutBinding
        val catalog = item.catalog
        ImageLoader.load(binding.ivImage, catalog.image, options = { it.centerCrop() })
        binding.tvTitle.text = catalog.title
        binding.tvDesc.text = catalog.productTotal
        // The position is captured at bind time, so the listener gets the index this row had when
        // it was last bound.
        binding.ivDelete.setOnClickListener { listener.onItemClick(position) }
    }
}
