/*
 * Binds one staff row: shows the item's title and selected state, and a tap toggles the item
 * through the shared ConversationFilterManager.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2Messagecenter2SelectStaffItemLayoutBinding
import com.eltator.messagecenter2.select.ConversationFilterManager

/** A staff member of the conversation filter's assignee group ([StaffItemData]); a tap selects it. */
class TitleItemBinder2 : ItemDelegate<StaffItemData, Mc2Messagecenter2SelectStaffItemLayoutBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: StaffItemData, position: Int) {
        // The cast assumes a BindingViewHolder holding this layout's binding; any other holder
        // throws ClassCastException.
        val binding = (holder as BindingViewHolder<*>).binding as Mc2Messagecenter2SelectStaffItemLayoutBinding
        binding.tvSelect.text = item.title
        binding.tvSelect.isSelected = item.isSelect
        // Each bind replaces the listener, so a recycled row toggles only the item it was last
        // bound to.
        binding.tvSelect.setOnClickListener {
            ConversationFilterManager.instance.toggleItem(item)
        }
    }
}
