/*
 * Binds a time choice row in a picker. It shows a localized "now" label when the item's time
 * equals nowMillis exactly, otherwise the item's display text, and attaches a click listener that
 * is given this delegate and the item.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.common.databinding.IntervalDialogTimepickerItemBinding
import java.util.Date

class TimePickerDelegate(
    val nowMillis: Long,
    val callback: (DateTime) -> Unit
) : ItemDelegate<Any, IntervalDialogTimepickerItemBinding>() {
    data class DateTime(
        val date: Date,
        val display: String
    )

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val item = item as DateTime
        @Suppress("UNCHECKED_CAST")
        holder as BindingViewHolder<IntervalDialogTimepickerItemBinding>
        holder.binding.apply {
            // The comparison is exact to the millisecond, so a time one millisecond off nowMillis
            // shows its own display text.
            if (item.date.time == nowMillis) {
                display.setText(R.string.common_now)
            } else {
                display.text = item.display
            }
            root.attachClickListener(
                ActionClickListener(
                    15,
                    this@TimePickerDelegate,
                    item
                )
            )
        }
    }
}
