/*
 * A row that edits a condition count and a free count. Each change is written into data and
 * reported to the owner by index. The owner assigns index and both callbacks. Callbacks receive
 * index as it is when they fire, so it must be set before edits arrive.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltator.discount.databinding.DiscountAutoConditionFreeCountItemBinding
import com.eltator.discount.ui.edit.auto.model.FreeXCountConditionData

class FreeCountConditionItem(context: Context) :
    ConstraintLayout(context, null, 0) {
    val binding: DiscountAutoConditionFreeCountItemBinding
    /**
     * Stays -1 until the owner assigns it, and callbacks pass -1 until then.
     */
    var index = -1

    var data = FreeXCountConditionData(0, 0)

    var onDataChane: ((index: Int) -> Unit)? = null
    var onDeleteClick: ((index: Int) -> Unit)? = null

    init {
        binding = DiscountAutoConditionFreeCountItemBinding.inflate(LayoutInflater.from(context), this)
        // The condition count is limited to 1–999 and the free count to 0–999, both without
        // thousand separators.
        binding.countView.setIntMode(
            minValue = 1,
            maxValue = 999,
            useThousandSeparator = false
        )
        // An empty value arrives as null and is stored as 0.
        binding.countView.onValueChanged = {
            updateCounts(conditionCount = it?.toInt() ?: 0)
        }

        binding.freeCountView.setIntMode(
            minValue = 0,
            maxValue = 999,
            useThousandSeparator = false
        )

        binding.tvError.visibility = View.GONE

        binding.freeCountView.onValueChanged = {
            updateCounts(freeCount = it?.toInt() ?: 0)
        }

        binding.ivDelete.clicks {
            onDeleteClick?.invoke(index)
        }

        // The delete icon starts disabled, so the owner must enable it before deletes are
        // possible.
        binding.ivDelete.isEnabled = false
    }

    /**
     * Writes only non-null arguments that differ from data, and fires onDataChane at most once per
     * call. For example, (5, 5) on data (5, 2) changes freeCount and fires once, while (5, 2)
     * fires nothing.
     */
    fun updateCounts(conditionCount: Int?= null, freeCount: Int?= null) {
        var dataChanged = false
        if (conditionCount != null && data.conditionCount != conditionCount) {
            data.conditionCount = conditionCount
            dataChanged = true
        }

        if (freeCount != null && data.freeCount != freeCount) {
            data.freeCount = freeCount
            dataChanged = true
        }

        if (dataChanged) {
            onDataChane?.invoke(index)
        }
    }
}
