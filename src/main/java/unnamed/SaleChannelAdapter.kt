package unnamed

import android.view.View
import com.eltator.product.api.model.StoreInstallChannelDTO
import com.eltator.product.databinding.ProductSaleChannelItemBinding

/**
 * A sales-channel row of the channel filter: the channel name, with a check mark that follows the
 * row's selection when several channels may be chosen. A tap hands the row to [onSelect].
 */
class SaleChannelAdapter(
    private val multiSelect: Boolean,
    val onSelect: (SelectItem<StoreInstallChannelDTO>) -> Unit
) : GenericBaseBinding<StoreInstallChannelDTO, ProductSaleChannelItemBinding>() {

    override fun bindItem(holder: BindingViewHolder<ProductSaleChannelItemBinding>, item: SelectItem<StoreInstallChannelDTO>, position: Int) {
        holder.binding.apply {
            nameTv.text = item.item.channelName
            checkImg.visibility = if (multiSelect) View.VISIBLE else View.GONE
            checkImg.isSelected = item.selected
            checkImg.isEnabled = item.selectable
            root.bindClick { onSelect(item) }
        }
    }
}
