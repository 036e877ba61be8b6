/*
 * Binds one selectable filter row. Its selected state and title come from the FooterItem, and a
 * click toggles that item in ConversationFilterManager.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.eltator.messagecenter2.databinding.Mc2Messagecenter2SelectLiveItemLayoutBinding
import com.eltator.messagecenter2.select.ConversationFilterManager

class SelectLiveItemDelegate : ItemDelegate<Any, Mc2Messagecenter2SelectLiveItemLayoutBinding>() {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // Both casts throw ClassCastException unless the holder carries this binding and the item
        // is a FooterItem.
        val binding = (holder as BindingViewHolder<*>).binding as Mc2Messagecenter2SelectLiveItemLayoutBinding
        val footerItem = item as FooterItem
        binding.tvSelect.isSelected = footerItem.isSelect
        binding.tvSelect.text = footerItem.title
        binding.tvSelect.clicks {
            ConversationFilterManager.instance.toggleItem(footerItem)
        }
    }
}
