/*
 * Binds one country row. The check image is shown only when showCheckbox is set, and it mirrors
 * the item's selected and selectable flags. A tap hands the whole SelectItem, not just the
 * Country, to listener when one is given.
 */
package unnamed

import androidx.core.view.isVisible
import com.eltator.common.databinding.CommonSelectCountryIbItemBinding
import com.eltator.common.model.Country

class CountrySelectAdapter(
    val showCheckbox: Boolean,
    val listener: ((SelectItem<Country>) -> Unit)?
) : GenericBaseBinding<Country, CommonSelectCountryIbItemBinding>() {

    override fun bindItem(holder: BindingViewHolder<CommonSelectCountryIbItemBinding>, item: SelectItem<Country>, position: Int) {
        holder.binding.run {
            checkImg.isVisible = showCheckbox
            checkImg.isSelected = item.selected
            checkImg.isEnabled = item.selectable
            nameTv.text = (item.item as Country).nameWithLocale
            root.setSafeOnClickListener {
                listener?.invoke(item)
            }
        }
    }
}
