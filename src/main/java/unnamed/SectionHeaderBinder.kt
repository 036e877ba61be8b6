/*
 * Binds one filter tag row with its title, shows it selected when its model's list holds it, and
 * hands taps to the shared filter manager.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.messagecenter2.databinding.Mc2Messagecenter2SelectTagLayoutBinding
import com.eltator.messagecenter2.select.ConversationFilterManager

/** A tag of the conversation filter's tag group ([SelectTagItem]); a tap selects or clears it. */
class SectionHeaderBinder : ItemDelegate<SelectTagItem, Mc2Messagecenter2SelectTagLayoutBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: SelectTagItem, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as Mc2Messagecenter2SelectTagLayoutBinding
        binding.tvSelect.text = item.title
        // The selected look is read from the model's list at bind time, not kept in the view.
        binding.tvSelect.isSelected = item.model.selectList.contains(item)
        binding.tvSelect.setOnClickListener {
            ConversationFilterManager.instance.toggleItem(item)
        }
    }
}
