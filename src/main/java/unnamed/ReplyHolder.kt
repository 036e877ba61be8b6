package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.ui.list.select.CheckState
import com.eltator.product.api.databinding.SelectChildSkuIbItemBinding
import com.eltator.product.api.model.SelectorProductRes

/**
 * A child SKU row of the SKU picker: check mark (when [checkable]), first image, attribute names,
 * price and stock. A tap goes to [onItemClick] with the row's SelectChildItem.
 */
class ReplyHolder(
    @JvmField val checkable: Boolean,
    @JvmField val onItemClick: ItemClickCallback?,
) : ItemDelegate<SelectChildItem<*, *>, SelectChildSkuIbItemBinding>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: SelectChildItem<*, *>, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as SelectChildSkuIbItemBinding
        val sku = item.item as SelectorProductRes.SelectorProduct.SelectorSku
        if (checkable) {
            binding.checkImg.visibility = View.VISIBLE
            binding.checkImg.setImageResource(
                when (item.checkState) {
                    CheckState.CHECKED, CheckState.UNABLE_CHECKED -> R.drawable.common_ic_multi_check_box_selected
                    CheckState.UNABLE_UNCHECKED -> R.drawable.common_ic_multi_check_box_unable
                    else -> R.drawable.common_ic_multi_check_box_unselect
                }
            )
        } else {
            binding.checkImg.visibility = View.VISIBLE
            binding.checkImg.setImageResource(
                when (item.checkState) {
                    CheckState.CHECKED, CheckState.UNABLE_CHECKED -> R.drawable.common_ic_check_box_selected
                    CheckState.UNABLE_UNCHECKED -> R.drawable.common_ic_check_box_unable
                    else -> R.drawable.common_ic_single_checkbox_unselected
                }
            )
        }
        ImageLoader.loadImage(binding.img, sku.imageList?.firstOrNull()) {
            it.error(R.drawable.container_placehold_min_bg)
        }
        binding.nameTv.text = sku.name("/")
        // The price is sent in cents as text; a missing or unreadable price shows nothing.
        binding.priceTv.text = sku.price?.toLongOrNull()?.let { PriceFormatter.formatPrice(it) } ?: ""
        // Only an explicit infinite flag shows "not tracked"; a missing stock counts as 0.
        if (sku.infinite == true) {
            binding.stockTv.setText(R.string.Product_InventoryNotTracked)
        } else {
            binding.stockTv.text = binding.root.context.getString(R.string.discount_x_stock, (sku.stock ?: 0L).toString())
        }
        binding.root.setOnClickListener(DispatchClickListener(26, this, item))
    }
}
