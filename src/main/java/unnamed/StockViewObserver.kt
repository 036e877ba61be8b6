package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.product.api.model.Sku
import com.eltator.product.databinding.ProductStockDetailFragmentBinding
import com.eltator.product.ui.stock.detail.StockProductDetailFragment
import com.eltator.product.ui.stock.detail.vm.StockProductDetailVm

/**
 * The stock detail screen's view-model observers, by [kind]: 0 the page state (the state layout
 * shows it; on error its retry reloads the detail), 1 the SKU being edited (the base info, stock
 * and location views show it), 2 whether the SKU has unsaved changes (enables "Update").
 */
class StockViewObserver(
    val fragment: StockProductDetailFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val binding = fragment.binding as ProductStockDetailFragmentBinding
        when (kind) {
            0 -> {
                val state = value as? Int ?: return
                binding.stateLayout.setViewState(state)
                if (state == StockProductDetailVm.STATE_ERROR) {
                    binding.stateLayout.findViewById<View?>(R.id.btn_retry)?.let { retry ->
                        retry.visibility = View.VISIBLE
                        ViewClickBinder.bind(retry, RetryClickListener2(fragment, 26))
                    }
                }
            }
            1 -> {
                val sku = value as? Sku ?: return
                val vm = fragment.viewModel as StockProductDetailVm
                binding.baseInfo.binding.run {
                    productName.text = vm.searchResponse?.title
                    tvAttribute.text = sku.attributeDisplayName
                    // the watchers write edits back to the SKU, so they are off while it is shown
                    etSku.removeTextChangedListener(binding.baseInfo.onSkuTextChange)
                    etBarcode.removeTextChangedListener(binding.baseInfo.onBarcodeTextChange)
                    if (etSku.text.toString() != (sku.itemNo ?: "")) etSku.setText(sku.itemNo)
                    if (etBarcode.text.toString() != (sku.itemBarCode ?: "")) etBarcode.setText(sku.itemBarCode)
                    etSku.addTextChangedListener(binding.baseInfo.onSkuTextChange)
                    etBarcode.addTextChangedListener(binding.baseInfo.onBarcodeTextChange)
                }
                binding.mainInfo.bindSku(sku)
                binding.locationInfo.bindLocations(vm.searchResponse?.title, sku)
            }
            else -> {
                val changed = value == true
                val resources = AppContextHolder.getContext().resources
                binding.titleBar.setRightEnable(changed)
                binding.titleBar.setRightColor(
                    resources.getColor(if (changed) R.color.common_main_blue else R.color.common_disable_grey_04)
                )
            }
        }
    }
}
