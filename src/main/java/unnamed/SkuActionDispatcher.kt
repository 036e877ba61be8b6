package unnamed

import android.view.View
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.Sku

/**
 * A tap on one location of [sku] in a SKU's location list ([view], the StockLocationInfo showing
 * it): opens the stock editor of that SKU at that location for the product [productTitle], as
 * ActionDispatcher2's location branch does.
 */
class SkuActionDispatcher(
    val sku: Sku,
    val kind: Int,
    val view: View,
    val productTitle: String?
) : (ProductLocationInfo) -> Unit {
    override fun invoke(location: ProductLocationInfo) {
        ActionDispatcher2(sku, kind, view, productTitle.orEmpty()).invoke(location)
    }
}
