/*
 * Binds a ProductItem row of SelectSpuIbItemBinding for a selectable list. The check image's
 * visibility follows the constructor flag, and its selected and enabled states follow the
 * SelectItem. Product details go through PriceFormatter.bindProductInfo, and a click on the row
 * passes the SelectItem to itemClickListener.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.databinding.SelectSpuIbItemBinding
import com.eltator.product.api.model.ProductItem

class SelectSpuDelegate2(
    private val showCheckbox: Boolean,
    private val showSkuInfo: Boolean,
    internal val itemClickListener: ((SelectItem<ProductItem>) -> Unit)?,
) : GenericBaseBinding<ProductItem, SelectSpuIbItemBinding>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: SelectItem<ProductItem>, position: Int) {
        // The holder must be a BindingViewHolder holding a SelectSpuIbItemBinding, or these casts
        // throw.
        val viewHolder = holder as BindingViewHolder<*>
        val selectItem = item
        val productItem = selectItem.item
        val binding = viewHolder.binding as SelectSpuIbItemBinding
        binding.checkImg.visibility = if (showCheckbox) View.VISIBLE else View.GONE
        binding.checkImg.isSelected = selectItem.selected
        binding.checkImg.isEnabled= selectItem.selectable
        val isInfiniteStock = productItem.infiniteStock
        val stock = productItem.stock
        val skuSize = productItem.skuSize
        // This is null when images is null or empty.
        val image = productItem.images?.firstOrNull()
        val price = productItem.priceDisplay()
        PriceFormatter.bindProductInfo(binding, productItem.defaultTitle, image, price, isInfiniteStock, stock, productItem.stockStatus, skuSize, showSkuInfo, true)
        // With a null listener, the click does nothing.
        binding.root.bindClick { itemClickListener?.invoke(selectItem) }
    }
}
