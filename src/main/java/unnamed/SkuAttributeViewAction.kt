package unnamed

import android.view.View
import com.eltator.product.databinding.ProductSkuAttributeFragmentBinding
import com.eltator.product.ui.ProductSkuAttributeFragment

/**
 * Click action of one [SkuAttributeView] on the SKU option screen. Mode 1 (delete) removes the
 * option [attributeId] from the view model and its editor from the screen, and shows the add
 * button again once fewer than five options remain.
 */
class SkuAttributeViewAction(
    val fragment: ProductSkuAttributeFragment,
    val attributeId: String,
    val binding: ProductSkuAttributeFragmentBinding,
    val view: SkuAttributeView,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            1 -> {
                fragment.getViewModel().removeSkuAttribute(attributeId)
                binding.attributeContainer.removeView(view)
                if (binding.attributeContainer.childCount < 5) {
                    binding.addSkuAttribute.visibility = View.VISIBLE
                }
            }
        }
    }
}
