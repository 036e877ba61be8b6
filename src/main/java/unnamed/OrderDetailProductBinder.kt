/*
 * Binds one product row of an order detail: image, title, optional description and SKU, property
 * list and prices. Every bind sets the visibility of each optional view, so a recycled holder does
 * not keep the previous item's state.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemOrderDetailProductBinding

class OrderDetailProductBinder : ItemDelegate<Any, OrderItemOrderDetailProductBinding>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {
        val itemData = item as OrderDetailProductItem
        val properties = itemData.properties
        val sku = itemData.sku
        with(holder as BindingViewHolder<OrderItemOrderDetailProductBinding>) {
            binding.run {

                ImageLoader.load(
                    orderDetailProductIv,
                    itemData.imageUrl,
                    {
                        // The shimmer drawable shows while the image loads, and the default
                        // product icon replaces it if loading fails.
                        it.placeholder(R.drawable.global_base_shimmer_bg)
                            .error(R.drawable.global_common_product_default_icon)
                    }
                )

                orderDetailProductTitle.text = itemData.title

                // 商品描述内容有值才显示
                orderDetailProductDesc.visibility = if (itemData.desc.isNotEmpty()) {
                    // When desc is empty, the old text stays, but the view is hidden.
                    orderDetailProductDesc.text = itemData.desc
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // 商品sku不为空才显示
                orderDetailProductSku.apply {
                    text = "SKU: $sku"
                    // The text is always set, and the view is hidden whenever sku is null or
                    // blank.
                    visibility = if (sku.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                // The custom info view is always cleared and hidden in this row.
                orderDetailProductCustom.apply {
                    text = null
                    visibility = View.GONE
                }

                // A null list leaves the old data in place, and an empty list is passed through;
                // in both cases the visibility rule below hides the view.
                if (properties != null) {
                    propertyInfoView.setData(properties)
                }


                // 商品价格
                orderDetailProductPrice.setPrices(
                    price = itemData.price,
                    originalPrice = itemData.originalPrice,
                    currency = itemData.currency,
                    quantity = itemData.quantity,
                    editAmount = null,
                    editCurrency = null
                )
                propertyInfoView.visibility =
                    if (properties.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
