package unnamed

import com.eltator.product.ui.stock.detail.StockInfoView

/**
 * Hands an edit of the stock info view's text fields to its SKU view model: [kind] 0 is the item
 * number field (SelectLocationView.showMessage stores the item number), 1 the barcode field
 * (SelectLocationView.setSkuId stores the barcode).
 */
class StockInfoEditWatcher(private val view: StockInfoView, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        val vm = view.skuDetailVm ?: return
        if (kind == 0) {
            vm.showMessage(text)
        } else {
            vm.setSkuId(text)
        }
    }
}
