package binder

import android.graphics.Color
import android.view.View
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2McSelectTemplateItemBinding
import com.eltator.messagecenter2.model.MarketingMessageDetailDTO
import unnamed.BindingViewHolder
import unnamed.ItemDelegate

/**
 * A row of the marketing template list: its name and whether the customer subscribed to it.
 * A tap goes to [clickHandler] (the view, the template, its position).
 */
class TemplateItemBinder : ItemDelegate<MarketingMessageDetailDTO, Mc2McSelectTemplateItemBinding>() {
    var clickHandler: ((View, MarketingMessageDetailDTO, Int) -> Unit)? = null

    override fun bindItem(holder: BindingViewHolder<Mc2McSelectTemplateItemBinding>, item: MarketingMessageDetailDTO, position: Int) {
        val binding = holder.binding
        binding.tvContent.text = item.name
        if (item.subscribe == true) {
            binding.tag.setBackgroundResource(R.drawable.mc2_corner_2_fill_baby_green)
            binding.dot.setBackgroundResource(R.drawable.mc2_dot_color_baby_green)
        } else {
            binding.tag.setBackgroundResource(R.drawable.mc2_corner_2_fill_sunrise)
            binding.dot.setBackgroundResource(R.drawable.mc2_dot_color_sunrise)
        }
        binding.divider.visibility = if (position == 0) View.GONE else View.VISIBLE
        binding.root.setOnClickListener { clickHandler?.invoke(it, item, holder.bindingAdapterPosition) }
    }
}
