/*
 * Binds one preset period row in the time picker. The date label is formatted from the period
 * type's start and end; tapping the row makes it the picker's chosen type through setTimePickType.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.datacenter.databinding.ItemDatacenterTimepickerPeriodBinding
import com.eltator.datacenter.timepicker.TimePickerHelper
import com.eltator.datacenter.timepicker.DateRangeUtils.formatDateRange
import com.eltator.datacenter.timepicker.DateRangeUtils.getDateNow

class PeriodItemDelegate(val timePicker: TimePickerHelper) : BaseAdapterDelegate<Any, ItemDatacenterTimepickerPeriodBinding>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int
    ) {
        holder as BindingViewHolder<*>
        item as PeriodInfo
        val binding = holder.binding as ItemDatacenterTimepickerPeriodBinding
        val periodType = item.periodType
        binding.date.text = formatDateRange(
            periodType,
            getDateNow(periodType.start),
            getDateNow(periodType.end)
        )
        binding.root.click {
            timePicker.setTimePickType(item)
        }
        binding.name.text = binding.root.resources.getString(periodType.textRes)
        // Both the icon and the name are highlighted only when the picker's current value equals
        // this row's period type; a null value highlights no row.
        binding.icon.isSelected = timePicker.currentPeriodType.value == periodType
        binding.name.isSelected = timePicker.currentPeriodType.value== periodType
    }
}
