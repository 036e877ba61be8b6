package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.databinding.ProductItemSkuLocationBinding

/**
 * A location row of a SKU's stock: the location's name and its quantity. With [editable] (a SKU
 * without infinite stock) and not [loading], the quantity of a location that is not a fulfilment
 * one can be typed in; each change goes to [onLocationChanged] as a copy of the location with the
 * new quantity. A tap on the row goes to [onLocationClick].
 */
class LocationQuantityHolder(
    val editable: Boolean,
    val loading: Boolean,
    val onLocationChanged: (ProductLocationInfo) -> Any?,
    val onLocationClick: (ProductLocationInfo) -> Any?
) : ItemDelegate<Any, ProductItemSkuLocationBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as ProductItemSkuLocationBinding
        val location = item as ProductLocationInfo
        binding.tvLocationName.text = location.locationName
        val fulfillment = location.fulfillment == true
        // a fulfilment location's stock follows the fulfilment service
        binding.tvFollowStock.isVisible = fulfillment
        val quantity = location.quantity ?: 0
        if (editable && !loading && !fulfillment) {
            binding.numberTv.isVisible = false
            binding.numberEdit.isVisible = true
            binding.numberEdit.onValueChanged = null
            binding.numberEdit.setTextSlient(quantity.toString())
            val onQuantity = BoundUiUpdater(16, this, location)
            binding.numberEdit.onValueChanged = { value -> onQuantity(value) }
        } else {
            binding.numberEdit.isVisible = false
            binding.numberTv.isVisible = true
            binding.numberTv.text = quantity.toString()
        }
        binding.root.setOnClickListener { onLocationClick(location) }
    }
}
