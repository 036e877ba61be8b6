/*
 * Binds an AI address row: it shows the item's content in tvAddress, labels btnInput with btnStr,
 * and attaches a click action that holds this binder and the item.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.eltator.customer.databinding.CustomerItemAiAddressBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerAIAddressVBData

class AiAddressItemBinder(
    val btnStr: String,
    onClick: UiTaskRunner?
) : BaseAdapterDelegate<Any, CustomerItemAiAddressBinding>() {

    val onClick: UiTaskRunner? = onClick

    override fun bindItem(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as BindingViewHolder<*>
        // Any other data type throws ClassCastException here, so this delegate must only be given
        // CustomerAIAddressVBData items.
        val item = data as CustomerAIAddressVBData
        val binding = holder.binding as CustomerItemAiAddressBinding
        binding.tvAddress.setExtendText(item.content)
        binding.btnInput.text = btnStr
        binding.btnInput.bindClick(ItemClickAction(22, this, item))
    }
}
