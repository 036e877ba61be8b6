package unnamed

import android.view.View
import com.eltator.customer.api.databinding.SelectCustomerIbItemBinding
import com.eltator.customer.api.model.ListCustomerVo

/**
 * A customer row of the customer picker: the name and, in multi-select, the check mark. A tap
 * hands the row's SelectItem to [callback].
 */
class SelectItemBinder(
    private val multiSelect: Boolean,
    private val callback: ((Any?) -> Any?)?,
) : GenericBaseBinding<ListCustomerVo, SelectCustomerIbItemBinding>() {

    override fun bindItem(holder: BindingViewHolder<SelectCustomerIbItemBinding>, item: SelectItem<ListCustomerVo>, position: Int) {
        holder.binding.apply {
            checkImg.visibility = if (multiSelect) View.VISIBLE else View.GONE
            checkImg.isSelected = item.selected
            checkImg.isEnabled = item.selectable
            // A missing first or last name leaves just the other one.
            nameTv.text = listOfNotNull(item.item.firstName, item.item.lastName).joinToString(" ")
            root.setOnClickListener { callback?.invoke(item) }
        }
    }
}
