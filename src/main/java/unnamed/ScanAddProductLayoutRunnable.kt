/*
 * Runnable that applies a new height to the stock-edit container on the scan-add screen and
 * switches between scanning and editing. Expanding pauses scanning and lets the stock edit
 * fragment scroll; collapsing resumes scanning and turns scrolling off. The container's
 * translationY is reset to 0, so no offset remains once the new height is set.
 */
package unnamed

import com.eltator.product.databinding.ProductScanAddProductFragmentBinding
import com.eltator.product.ui.stock.ScanAddProductFragment
import com.eltator.product.ui.stock.StockEditFragment
import com.eltator.product.ui.stock.vm.ScanAddProductVm

class ScanAddProductLayoutRunnable(
    val fragment: ScanAddProductFragment,
    val expanded: Boolean,
    val height: Int,
) : Runnable {
    override fun run() {
        val have = fragment.stockEditFragment
        val binding = fragment.binding as ProductScanAddProductFragmentBinding
        val fragmentContainer = binding.fcStockFragment
        val layoutParams = fragmentContainer.layoutParams
        if (layoutParams != null) {
            // Assigning the layoutParams back to the view is what makes it request a layout with
            // the changed height.
            layoutParams.height = height
            fragmentContainer.layoutParams = layoutParams
            (fragment.binding as ProductScanAddProductFragmentBinding).fcStockFragment.setTranslationY(0.0f)
            if (expanded) {
                (fragment.viewModel as ScanAddProductVm).pauseScan()
                have.scrollEnabled = true
            } else {
                (fragment.viewModel as ScanAddProductVm).resumeScan(true)
                have.scrollEnabled = false
            }
        } else {
            Preconditions.throwNullPointer("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        }
    }
}
