/*
 * The selected Calendar is changed in place and then clamped to minDate and maxDate by calendar
 * day. Dependent columns are then re-selected to match it.
 */
package unnamed

import com.eltator.framework.ui.picker.dataPicker.DatePickerView
import com.eltator.framework.ui.picker.dataPicker.PickerView
import java.util.Calendar

/**
 * Listens to one column ([kind]: DatePickerView.YEAR, MONTH or DAY) of a DatePickerView: writes
 * the value that settled into the selected date, keeps that date within the start and end dates,
 * and refreshes the columns to its right, whose ranges depend on it.
 */
class DateSelectionListener(
    private val datePickerView: DatePickerView,
    private val kind: Int
) : PickerView.OnSelectedItemChangedListener {

    override fun onSelectedItemChanged(pickerView: PickerView, previousPosition: Int, selectedItemPosition: Int) {
        val item = pickerView.adapter?.getItem(selectedItemPosition) as? DatePickerView.DateItem ?: return
        val date = datePickerView.selectedDate ?: return
        val day = date.get(Calendar.DAY_OF_MONTH)
        when (kind) {
            DatePickerView.YEAR -> {
                // The day is set to 1 before the month or year changes so the date cannot roll
                // over. For example, Jan 31 moved to February would become Mar 3 in a non-leap
                // year. The old day is then capped at the new month's length, so 31 becomes 28.
                date.set(Calendar.DAY_OF_MONTH, 1)
                date.set(Calendar.YEAR, item.value)
                date.set(Calendar.DAY_OF_MONTH, minOf(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)))
            }
            DatePickerView.MONTH -> {
                date.set(Calendar.DAY_OF_MONTH, 1)
                date.set(Calendar.MONTH, item.value)
                date.set(Calendar.DAY_OF_MONTH, minOf(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)))
            }
            DatePickerView.DAY -> date.set(Calendar.DAY_OF_MONTH, item.value)
        }
        val min = datePickerView.minDate
        val max = datePickerView.maxDate
        // Clamping copies the whole instant of the bound, including its time of day.
        if (min != null && compareDate(date, min) < 0) date.timeInMillis = min.timeInMillis
        if (max != null && compareDate(date, max) > 0) date.timeInMillis = max.timeInMillis
        // Only a year change can alter the month range, but both a year and a month change alter
        // the day range.
        if (kind == DatePickerView.YEAR) {
            refresh(datePickerView.monthPickerView, DatePickerView.MONTH, date.get(Calendar.MONTH))
        }
        if (kind == DatePickerView.YEAR || kind == DatePickerView.MONTH) {
            refresh(datePickerView.dayPickerView, DatePickerView.DAY, date.get(Calendar.DAY_OF_MONTH))
        }
    }

    private fun refresh(column: PickerView, columnKind: Int, value: Int) {
        column.adapter?.notifyDataSetChanged()
        // The column's position is found by the formatted text of the value.
        column.selectedItemPosition = column.positionOf(DatePickerView.DateItem.DateFormatter.format(columnKind, value))
    }
}
