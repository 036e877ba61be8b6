package unnamed

import android.view.View
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.Sku

/**
 * A tap on one location of [sku] in the stock detail ([view] is the list showing it): opens the
 * stock editor of that SKU at that location ("/activity/edit/stock"). The [kind] of the row
 * list and the SKU's [locationType] are kept as the caller passed them.
 */
class SkuActionDispatcher(
    val sku: Sku,
    val kind: Int,
    val view: View,
    val locationType: String?
) : (ProductLocationInfo) -> Unit {
    override fun invoke(location: ProductLocationInfo) {
        val skuId = sku.skuId ?: sku.skuSeq ?: return
        RouteBuilder2(view.context, "/activity/edit/stock")
            .putExtra("EXTRA_SKU_ID", skuId)
            .putExtra("EXTRA_PRODUCT_SKU", sku.attributeDisplayName)
            .putExtra("EXTRA_PRODUCT_LOC", location)
            .start()
    }
}
