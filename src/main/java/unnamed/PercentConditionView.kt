/*
 * A form row with a percent input, a price input and a delete icon. Each input callback goes
 * through updateData, which writes into the mutable data object and calls onDataChane with the
 * row's index only when a value actually changed. The delete icon reports the same index through
 * onDeleteClick. Nothing here copies data back into the inputs, so a caller that swaps data must
 * fill the views separately.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.eltator.discount.databinding.DiscountAutoConditionPercentItemBinding
import com.eltator.discount.ui.edit.auto.model.PercentPriceConditionData

class PercentConditionView(context: Context) :
    ConstraintLayout(context, null, 0) {
    /**
     * Stays -1 until the owner assigns it. Both callbacks pass it along unchanged.
     */
    var index: Int = -1

    /**
     * A placeholder until replaced. updateData changes this object in place, so whoever supplied
     * it sees the edits.
     */
    var data: PercentPriceConditionData =
        PercentPriceConditionData(0L, 0)

    val binding: DiscountAutoConditionPercentItemBinding

    /**
     * Receives only the index, so the listener has to read the new values from this view's data.
     */
    var onDataChane: ((index: Int) -> kotlin.Unit)?= null
    var onDeleteClick: ((index: Int) -> Unit)? = null

    companion object {
        /**
         * A null argument means leave that field alone. If both fields change, the callback still
         * fires once. Setting percent 10 over 10 fires nothing.
         */
        @JvmStatic
        private fun updateData(
            it: PercentConditionView,
            percent: Int? = null,
            price: Long? = null
        ) {
            var changed = false
            if (percent != null && it.data.percent != percent) {
                it.data.percent = percent
                changed = true
            }
            if (price != null && it.data.price != price) {
                it.data.price = price
                changed = true
            }
            if (changed) {
                it.onDataChane?.invoke(it.index)
            }
        }
    }

    init {
        binding = DiscountAutoConditionPercentItemBinding.inflate(LayoutInflater.from(context), this)
        binding.symbolTv.text = MoneyFormatter.getDefaultSymbol()
        // Price is capped at 99999999999; it is kept in cents, as the row shows it again (setPrice).
        binding.priceView.setPriceValue(99999999999.0)
        // A cleared price arrives as null and is stored as 0. If the old price was nonzero, that
        // counts as a change.
        binding.priceView.onPriceChanged = { value ->
            updateData(
                this,
                price = value ?: 0L
            )
        }

        binding.percentView.setIntMode(1, 100, true)
        binding.tvError.isVisible = false
        // A null percent becomes 0, which lies outside the 1..100 passed to setIntMode above.
        binding.percentView.onValueChanged = { value ->
            updateData(
                this,
                percent = value?.toInt() ?: 0
            )
        }
        binding.ivDelete.click {
            onDeleteClick?.invoke(index)
        }
        // The icon starts disabled, even though its click handler is already registered.
        binding.ivDelete.isEnabled = false
    }
}
