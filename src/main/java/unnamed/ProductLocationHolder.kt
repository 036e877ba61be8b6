package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.databinding.ProductItemSelectLocation2Binding
import com.eltator.product.ui.stock.detail.SelectLocationView

/**
 * A row of the SKU's location picker: the location's name, ticked when the SKU sells from it (the
 * normal entry for normal stock, or its selected fulfillment location). A tap applies the location
 * to the SKU through [vm], then hands the row's location to [callback].
 */
class ProductLocationHolder(
    private val vm: SelectLocationView,
    @JvmField var callback: ((ProductLocationInfo) -> Unit)?,
) : ItemDelegate<ProductLocationInfo, ProductItemSelectLocation2Binding>() {

    override fun bindItem(holder: BindingViewHolder<ProductItemSelectLocation2Binding>, item: ProductLocationInfo, position: Int) {
        val binding = holder.binding
        val sku = vm.getSku()
        val isNormal = item.locationId == BaseSku.LocationType.NORMAL.key
        // The normal entry has no name of its own; it shows the normal-stock label.
        binding.tvContent.text = if (isNormal) StartupHelper.getStringResource(R.string.product_stock_detail_normal_location) else item.locationName
        val selected = when (sku?.locationType) {
            BaseSku.LocationType.NORMAL.key -> isNormal
            BaseSku.LocationType.FULFILLMENT.key -> sku?.selectedFulfillmentLocation?.firstOrNull() == item.locationId
            else -> false
        }
        binding.ivSelected.visibility = if (selected) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            vm.addLocation(item)
            callback?.invoke(item)
        }
    }
}
