/*
 * Two-argument callback that sets the shelves switch to its second argument, which must be a
 * Boolean; type 0 targets the gift card create binding, and any other type targets the product
 * info binding.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.eltator.product.databinding.GiftcardProductCreateFragmentBinding
import com.eltator.product.databinding.ProductInfoViewBinding

class ShelvesSwitchListener(private val target: ViewBinding, private val type: Int) :
    TwoArgFunction<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) = when (type) {
        0 -> {
            (target as GiftcardProductCreateFragmentBinding).shelvesSwitch.isChecked = p2 as Boolean
        }
        else -> {
            (target as ProductInfoViewBinding).shelvesSwitch.isChecked = p2 as Boolean
        }
    }
}
