/*
 * Binds one catalog product row in a selection list: title, a price or price range, the first
 * image, a stock and variant summary line, and a checkbox that mirrors the view model's selected
 * products. Rows whose item is already marked selected are disabled. Toggling the checkbox reports
 * the change through the view model's updateSelectStatus.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.messagecenter2.databinding.Mc2ItemCatalogProductSelectBinding
import com.eltator.messagecenter2.model.Product
import com.eltator.messagecenter2.model.ProductItem
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductSelectListVM

class CatalogProductSelectAdapter(
    val viewModel: CatalogProductSelectListVM
): ItemDelegate<Any, Mc2ItemCatalogProductSelectBinding>() {

    override fun getItemId(item: Any): Long {
        // Rows with the same spuSeq get the same id.
        return (item as ProductItem).spuSeq.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, value: Any, position: Int) {
        holder as BindingViewHolder<Mc2ItemCatalogProductSelectBinding>
        val item = value as ProductItem
        val binding = holder.binding
        binding.tvProductName.text = item.defaultTitle ?: ""

        // Unequal bounds show a range, so min 5 and max 9 give "5 ~ 9" after formatting; equal
        // bounds show one price.
        binding.tvPrice.text = if (item.productMaxPrice != item.productMinPrice) {
            "${PriceFormatter.formatPrice(item.productMinPrice)} ~ ${PriceFormatter.formatPrice(item.productMaxPrice)}"
        } else {
            PriceFormatter.formatPrice(item.productMaxPrice)
        }

        binding.ivProduct.loadImage(item.images?.firstOrNull()) {
            placeholder(R.drawable.common_ic_image_placeholder).error(R.drawable.common_ic_image_placeholder_error)
        }

        val attrBuilder = SpanBuilder()
        // Untracked inventory shows only that notice, with no stock count or variant count.
        if (item.infiniteStock) {
            attrBuilder.append(binding.root.context.getString(R.string.Product_InventoryNotTracked))
        } else {
            // A stockStatus of 0 adds no warning; 1 adds the partial out-of-stock text, and any
            // other value adds the out-of-stock text.
            if (item.stockStatus != 0) {
                attrBuilder.appendDrawable(R.drawable.mc2_ic_warn)
                attrBuilder.append(" ")
                attrBuilder.append((if (item.stockStatus == 1) binding.root.context.getString(R.string.Product_PartialOutOfStock)  else binding.root.context.getString(R.string.Product_OutOfStock)))
                attrBuilder.color = Color.parseColor("#FE9E0F")
                attrBuilder.append("  ")
            }
            val stock = NumberFormatUtil.formatNumber(item.stock, 0)
            var stockSpan: CharSequence = binding.root.context.getString(R.string.app_mc_catalog_manage_product_in_stock).format(stock)
            // For negative stock, the first stock.length characters of the formatted text are
            // tinted.
            if (item.stock < 0) {
                val spannableString = SpannableString(stockSpan)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FE9E0F")), 0, stock.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                stockSpan = spannableString
            }
            attrBuilder.append(stockSpan)
            // The variant count appears only when there is more than one SKU.
            if (item.skuSize > 1) {
                attrBuilder.append("  ")
                attrBuilder.appendDrawable(R.drawable.mc2_ic_dot_gray)
                attrBuilder.append("  ")
                attrBuilder.append(binding.root.context.getString(R.string.Product_Variants, item.skuSize.toString()))
            }
        }
        attrBuilder.build()
        binding.tvProductAttr.text = SpanBuilder.result
        // Products already marked selected cannot be toggled from this row.
        binding.cbEdit.isEnabled = !item.selected
        binding.root.isEnabled = !item.selected
        // A tap on the row toggles the checkbox, which then runs its change listener.
        binding.root.setOnClickListener {
            binding.cbEdit.toggle()
        }
        // The listener is detached before the checked state is set, so rebinding a recycled row
        // does not call updateSelectStatus with this item.
        binding.cbEdit.setOnCheckedChangeListener(null)
        // Checked when any selected product has a productId equal to this item's spuSeq.
        binding.cbEdit.isChecked = viewModel.selectedProducts.firstOrNull { (it as Product).productId == item.spuSeq } != null
        binding.cbEdit.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateSelectStatus(item, isChecked)
        }
    }
}
