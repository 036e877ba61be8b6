package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.eltator.discount.databinding.DiscountAutoConditionPriceByPriceItemBinding
import com.eltator.discount.ui.edit.auto.model.PercentFixAmountPriceConditionData

/**
 * One condition row of an automatic discount: "spend at least [priceCondition], get [priceFree]
 * off" (fixed amount).
 */
class ItemLongClickState(context: Context) : ConstraintLayout(context, null, 0) {

    /** The row's position; -1 until the owner assigns it. The callbacks pass it back. */
    var index: Int = -1

    var data = PercentFixAmountPriceConditionData(0L, 0L)

    var onDataChane: ((index: Int) -> Unit)? = null
    var onDeleteClick: ((index: Int) -> Unit)? = null

    val binding: DiscountAutoConditionPriceByPriceItemBinding =
        DiscountAutoConditionPriceByPriceItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.symbolTv.text = MoneyFormatter.getDefaultSymbol()
        binding.symbolTv2.text = MoneyFormatter.getDefaultSymbol()
        binding.priceViewCondition.onPriceChanged = { price ->
            updateData(priceCondition = price ?: 0L)
        }
        binding.priceView.onPriceChanged = { price ->
            updateData(priceFree = price ?: 0L)
        }
        binding.tvError.isVisible = false
        binding.tvError2.isVisible = false
        ViewClickBinder.bindClick(binding.ivDelete, { _ ->
            onDeleteClick?.invoke(index)
            Unit
        })
        // Delete starts disabled; the owner enables it when there is more than one row.
        binding.ivDelete.isEnabled = false
    }

    /** Each field changes only when a new value differs; onDataChane fires once if any did. */
    fun updateData(priceCondition: Long? = null, priceFree: Long? = null) {
        var changed = false
        if (priceCondition != null && data.priceCondition != priceCondition) {
            data.priceCondition = priceCondition
            changed = true
        }
        if (priceFree != null && data.priceFree != priceFree) {
            data.priceFree = priceFree
            changed = true
        }
        if (changed) onDataChane?.invoke(index)
    }
}
