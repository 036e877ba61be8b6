/*
 * Binds a channel title row by writing the item, which must be a String, into the title text view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.eltator.messagecenter2.databinding.Mc2MessageItemChannelTitleBinding

class ChannelTitleDelegate : ItemDelegate<Any, Mc2MessageItemChannelTitleBinding>() {
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // Unchecked cast: the holder must carry this binding type, or accessing binding fails.
        holder as BindingViewHolder<Mc2MessageItemChannelTitleBinding>
        val title = item as String
        holder.binding.tvTitle.text = title
    }

}
