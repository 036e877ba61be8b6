package unnamed

import com.eltator.admin.live.product.databinding.LiveProductSelectEditTitleBinding

/**
 * A section title row (a plain String) of the select-edit list, such as the header above the
 * products not yet added: the text goes into the title between its two lines.
 */
class LiveProductMsgDelegate : ItemDelegate<Any, LiveProductSelectEditTitleBinding>() {
    override fun bindItem(holder: BindingViewHolder<LiveProductSelectEditTitleBinding>, item: Any, position: Int) {
        holder.binding.title.text = item as String
    }
}
