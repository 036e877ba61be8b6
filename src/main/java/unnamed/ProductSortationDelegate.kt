/*
 * Binds a product category row showing the category title and whether the category is automatic or
 * manual.
 */
package unnamed

import com.eltator.admin.R
import com.eltator.discount.databinding.DiscountProductSortationNormalItemBinding
import com.eltator.product.api.model.ProductSortation

class ProductSortationDelegate : ItemDelegate<ProductSortation, DiscountProductSortationNormalItemBinding>() {
    override fun bindItem(
        holder: BindingViewHolder<DiscountProductSortationNormalItemBinding>,
        item: ProductSortation,
        position: Int,
    ) {
        val binding = holder.binding
        binding.productLayout.nameTv.text = item.sortation?.defaultTitle
        binding.productLayout.typeTv.setText(
            if (item.sortation?.sortationType == "INTELLIGENT") {
                R.string.discount_auto
            } else {
                R.string.discount_manual
            }
        )
    }
}
