package unnamed

import com.eltator.order.api.model.detail.OrderItemDTO
import com.eltator.order.api.model.draft.detail.ProductPropertyInfo

/**
 * One product row of the order detail: picture, title, spec text ("Red / L"), SKU, custom
 * properties, and the final unit price (with the original one when it differs) times the
 * quantity, in the order's currency.
 */
data class OrderDetailProductItem(
    val imageUrl: String?,
    val title: String,
    val desc: String,
    val sku: String?,
    val properties: List<ProductPropertyInfo>?,
    val price: Long,
    val originalPrice: Long?,
    val quantity: Int,
    val currency: String,
) {
    companion object {
        /** The rows of [items] (null entries skipped), priced in [currency]. */
        fun buildItems(currency: String, items: List<OrderItemDTO?>): List<OrderDetailProductItem> =
            items.filterNotNull().map { item ->
                val price = item.finalPriceSet?.settleMoney?.amount ?: item.finalPrice ?: 0L
                val origin = item.productPriceSet?.settleMoney?.amount ?: item.productPrice
                OrderDetailProductItem(
                    imageUrl = item.firstImage ?: item.images?.firstOrNull(),
                    title = item.title.orEmpty(),
                    desc = item.attributes.orEmpty().mapNotNull { it.attributeValue?.takeIf { v -> v.isNotBlank() } }
                        .joinToString(" / "),
                    sku = item.itemNo,
                    properties = item.propertyInfoList.orEmpty().mapNotNull {
                        it?.let { p -> ProductPropertyInfo(p.name, p.value, p.urls, p.type, p.show, p.export, p.extInfo) }
                    }.takeIf { it.isNotEmpty() },
                    price = price,
                    originalPrice = origin?.takeIf { it != price },
                    quantity = (item.productNum ?: 0L).toInt(),
                    currency = currency,
                )
            }
    }
}
