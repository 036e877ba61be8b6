package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.home.databinding.ItemHomeHelpItemLayoutBinding
import com.eltator.home.model.HelpItem

/**
 * One help article of the home help-centre card: its title; a tap opens the article
 * (ActionClickListener2 action 5).
 */
class HelpCenterItemViewHolder : ItemDelegate<HelpItem, ItemHomeHelpItemLayoutBinding>() {
    override fun bindItem(holder: BindingViewHolder<ItemHomeHelpItemLayoutBinding>, item: HelpItem, position: Int) {
        val binding = holder.binding
        binding.tvTitle.text = item.title
        binding.root.setOnClickListener(ActionClickListener2(5, binding, item))
    }
}
