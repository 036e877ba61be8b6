package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.eltator.discount.databinding.DiscountAutoConditionPriceByCountItemBinding
import com.eltator.discount.ui.edit.auto.model.PercentFixAmountPriceCountConditionData
import com.eltator.discount.ui.model.DiscountType

/**
 * One condition row of an automatic discount: "buy at least [count] items, get [price] off" (or
 * pay a fixed price). Made by DiscountViewFactory.createDiscountView.
 */
class PriceByCountConditionView(context: Context) : ConstraintLayout(context, null, 0) {

    /** The row's position; -1 until the owner assigns it. The callbacks pass it back. */
    var index: Int = -1

    var data = PercentFixAmountPriceCountConditionData(0L, 0)

    @set:JvmName("setDiscountTypeValue")
    var discountType: DiscountType? = null

    var onDataChane: ((index: Int) -> Unit)? = null
    var onDeleteClick: ((index: Int) -> Unit)? = null

    val binding: DiscountAutoConditionPriceByCountItemBinding =
        DiscountAutoConditionPriceByCountItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.symbolTv.text = MoneyFormatter.getDefaultSymbol()
        binding.countView.setIntMode(1, 999, true)
        binding.countView.onValueChanged = { value ->
            updateData(count = value?.toInt() ?: 0)
        }
        binding.priceView.onPriceChanged = { price ->
            updateData(price = price ?: 0L)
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
    fun updateData(price: Long? = null, count: Int? = null) {
        var changed = false
        if (price != null && data.price != price) {
            data.price = price
            changed = true
        }
        if (count != null && data.count != count) {
            data.count = count
            changed = true
        }
        if (changed) onDataChane?.invoke(index)
    }

    fun setDiscountType(type: DiscountType) {
        discountType = type
    }

    /** The highest price the price field accepts. */
    fun setMaxPrice(maxPrice: Double) {
        binding.priceView.setPriceValue(maxPrice)
    }
}
