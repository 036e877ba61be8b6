/*
 * Binds one SKU row of a draft product: a title built from the attribute values and a price line
 * with optional stock. A row tap forwards to the checkbox's performClick, whose callback hands the
 * new state to ActionDispatcher2 along with this adapter, the SKU and the checkbox.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.api.model.draft.DraftProductItem
import com.eltator.order.databinding.OrderVbProductSkuBinding
import com.eltator.order.ui.utils.DraftProductCheckHelper

class DraftSkuAdapter(
    val checkHelper: DraftProductCheckHelper
) : ItemDelegate<Any, OrderVbProductSkuBinding>(true) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val sku = item as DraftProductItem.Sku
        val binding = (holder as BindingViewHolder2<*>).binding as OrderVbProductSkuBinding
        binding.run {
            // Null attributes give null text; otherwise values join with ", ", e.g. "Red, XL".
            skuTitle.text = sku.attributes?.map { it.attributeValue }?.joinToString()
            skuPrice.text = StringBuffer().apply {
                sku.price?.let {
                    append(formatDefaultPrice(it.toLong()))
                }
                // The check is `== false`, so a null or true infinite flag hides stock; a missing
                // price leaves the text starting with "·".
                if (sku.infinite == false) {
                    sku.stock?.let {
                        append("·").append(String.format(holder.itemView.resources.getString(R.string.draft_product_in_stock), it.toLong()))
                    }
                }
            }.toString()

            root.setOnClickListener {
                (holder.binding as OrderVbProductSkuBinding).selectCheck.performClick()
            }
            // The tap toggles this SKU from its current state (ActionDispatcher2 mode 18).
            selectCheck.onclickCallBack = { state ->
                ActionDispatcher2(this@DraftSkuAdapter, 18, sku, selectCheck).invoke(state)
            }
            // Check state is restored on every bind because row views are recycled.
            selectCheck.setSate(sku.checkState)
        }
    }
}
