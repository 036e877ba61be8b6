package unnamed

import com.eltator.order.databinding.OrderDialogDraftAddDiscountBinding
import com.eltator.order.ui.view.PropertyType

/**
 * Focus callback of the draft discount's amount field: when the field loses focus, an amount above
 * [maxAmount] (the order total) is flagged as too big, as the confirm button does. [kind] tells
 * which field of the dialog it watches.
 */
class DiscountFocusListener(
    private val binding: OrderDialogDraftAddDiscountBinding,
    private val kind: Int,
    private val maxAmount: Long,
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) return
        val amount = PriceFormatter.parseLongOrNull(binding.edtAmount.keywords) ?: 0L
        binding.edtAmount.setPropertyType(if (amount > maxAmount) PropertyType.BIG else PropertyType.Valid)
    }
}
