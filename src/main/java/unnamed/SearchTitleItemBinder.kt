/*
 * Binds a message-centre search title row by putting the TextHolder's text in the title view. A
 * holder or item of another type throws ClassCastException.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2SearchItemTitleLayoutBinding

/**
 * 消息中心-搜索页item-标题
 */
class SearchTitleItemBinder : ItemDelegate<Any, Mc2SearchItemTitleLayoutBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        val binding = holder.binding as Mc2SearchItemTitleLayoutBinding
        val data = item as TextHolder
        binding.tvTitle.text = data.text
    }
}
