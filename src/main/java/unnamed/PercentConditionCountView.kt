/*
 * Shows one count-and-percent condition row. Edits in its two number views change data and are
 * reported by index through onDataChane, and the delete icon reports the same index through
 * onDeleteClick. setDiscountType1 changes the lower argument given to the percent view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.eltator.discount.databinding.DiscountAutoConditionCountItemBinding
import com.eltator.discount.ui.edit.auto.model.PercentCountConditionData
import com.eltator.discount.ui.model.DiscountType

class PercentConditionCountView(context: Context) :
    ConstraintLayout(context, null, 0) {
    var onDataChane: ((index: Int) -> Unit)? = null
    var onDeleteClick: ((index: Int) -> Unit)? = null
    var discountType: DiscountType? = null
    /**
     * Both callbacks pass whatever index holds when they fire, and it starts at -1.
     */
    var index: Int = -1
    var data = PercentCountConditionData(0, null)

    val binding: DiscountAutoConditionCountItemBinding =
        DiscountAutoConditionCountItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(binding) {
            countView.setIntMode(1, 999, true)
            // A null or non-positive count is stored as 1, so both -2 and 0 become 1.
            countView.onValueChanged = { count ->
                updateData(
                    count = if (count == null || count <= 0) 1 else count.toInt()
                )
            }
            tvError.isVisible = false
            // A null or non-positive percent clears the percent; allowNullPercent is what lets
            // that null through updateData.
            percentView.onValueChanged = { percent ->
                updateData(
                    if (percent == null || percent <= 0) null else percent.toInt(),
                    allowNullPercent = true
                )
            }
            ViewClickBinder.bindClick(binding.ivDelete, { _ ->
                onDeleteClick?.invoke(index)
                Unit
            })
            binding.ivDelete.isEnabled = false
        }
    }

    /**
     * A null percent is ignored unless allowNullPercent is true, and a null count is always
     * ignored. onDataChane fires once, and only if a stored value actually differed: with count 2
     * stored, updateData(count = 2) reports nothing.
     */
    fun updateData(percent: Int? = null, count: Int? = null, allowNullPercent: Boolean = false) {
        var changed = false
        if (percent != null || allowNullPercent) {
            if (data.percent != percent) {
                data.percent = percent
                changed = true
            }
        }
        count?.let {
            if (data.count != count) {
                data.count = count
                changed = true
            }
        }
        if (changed) {
            onDataChane?.invoke(index)
        }
    }

    fun setDiscountType1(type: DiscountType) {
        discountType = type
        // Only BUY_M_DISCOUNT_N passes 0 rather than 1 as the first setIntMode argument.
        if (type == DiscountType.BUY_M_DISCOUNT_N) {
            binding.percentView.setIntMode(0, 100, true)
        } else {
            binding.percentView.setIntMode(1, 100, true)
        }
    }
}
