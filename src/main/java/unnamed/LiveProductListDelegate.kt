package unnamed

import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductSelectItemBinding
import com.eltator.admin.live.product.model.ProductItem
import com.eltator.admin.live.product.viewmodel.LiveProductSelectListVM

/**
 * A product row of the pick-products-for-live list: image, name, price (a range when the SKUs
 * differ), stock, and a check box that adds or removes the product from the view model's
 * selection (selectedSpuIds, counted in selectedCount).
 */
class LiveProductListDelegate(val viewModel: LiveProductSelectListVM) :
    ItemDelegate<ProductItem, LiveProductSelectItemBinding>() {

    override fun bindItem(holder: BindingViewHolder<LiveProductSelectItemBinding>, item: ProductItem, position: Int) {
        val binding = holder.binding
        ImageLoader.load(binding.ivProduct, item.images?.firstOrNull())
        binding.tvProductName.text = item.defaultTitle.orEmpty()
        binding.tvPrice.text = if (item.productMinPrice == item.productMaxPrice) {
            MoneyFormatter.formatAmount(item.productMinPrice)
        } else {
            "${MoneyFormatter.formatAmount(item.productMinPrice)} - ${MoneyFormatter.formatAmount(item.productMaxPrice)}"
        }
        binding.tvProductAttr.text = if (item.infiniteStock) {
            binding.root.context.getString(R.string.Product_InventoryNotTracked)
        } else {
            item.stock.toString()
        }
        binding.cbEdit.setOnCheckedChangeListener(null)
        binding.cbEdit.isChecked = viewModel.selectedSpuIds.contains(item.spuSeq)
        binding.cbEdit.setOnCheckedChangeListener { _, checked ->
            if (checked) viewModel.selectedSpuIds.add(item.spuSeq) else viewModel.selectedSpuIds.remove(item.spuSeq)
            viewModel.selectedCount.value = viewModel.selectedSpuIds.size
        }
        binding.root.setOnClickListener { binding.cbEdit.toggle() }
    }
}
