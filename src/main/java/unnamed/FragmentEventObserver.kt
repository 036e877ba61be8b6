package unnamed

import androidx.lifecycle.Observer
import com.eltator.product.databinding.ProductStockDetailFragmentBinding
import com.eltator.product.ui.stock.detail.StockProductDetailFragment
import com.eltator.product.ui.stock.detail.vm.StockProductDetailVm

/**
 * The stock detail screen's app-event observers, by [kind]: 0 a scanned barcode (from the scan
 * the base info's scan button opens, source "ProductSku") goes into the barcode field, cut to 255
 * characters; 1 a stock saved at one location of this SKU (by the stock editor) is applied to
 * the SKU and its saved copy, and the SKU is shown again.
 */
class FragmentEventObserver(
    val fragment: StockProductDetailFragment,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = fragment.binding as ProductStockDetailFragmentBinding
        val vm = fragment.viewModel as StockProductDetailVm
        when (kind) {
            0 -> {
                val event = value as? UploadEvent ?: return
                if (event.source != "ProductSku") return
                val barcode = event.barcode ?: return
                val text = if (barcode.length > 255) barcode.substring(0, 255) else barcode
                binding.baseInfo.binding.etBarcode.setText(text)
            }
            else -> {
                val event = value as? ViewModelEvent ?: return
                val state = vm.skuEditState
                val sku = try { state.sku } catch (e: UninitializedPropertyAccessException) { return }
                if (event.skuId != null && event.skuId != sku.skuId && event.skuId != sku.skuSeq) return
                listOf(sku, state.originSku).forEach { s ->
                    s.locationStockList?.firstOrNull { it.locationId == event.locationId }?.let {
                        it.quantity = event.quantity
                        it.actualQty = event.actualQty
                        it.promiseQty = event.promiseQty
                        it.unavailableQty = event.unavailableQty
                    }
                }
                state.publishSku()
            }
        }
    }
}
