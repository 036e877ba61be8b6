/*
 * Lists the days of the selected month that fall inside the allowed range. When the selected year
 * and month equal minDate's, the offset skips the days before the minimum. When they equal
 * maxDate's, the count stops at the maximum day. Example: a 31-day month whose minimum is the 15th
 * gives offset 14 and count 17, so positions 0..16 show days 15..31.
 */
package com.eltator.framework.ui.picker.dataPicker

import java.util.Calendar

internal class DayAdapter(val datePickerView: DatePickerView) : PickerView.Adapter<PickerView.PickerItem>() {
    override fun getItem(position: Int): PickerView.PickerItem {
        // Days are 1-based, so position 0 with no offset is day 1.
        val day = getDayOffset() + position + 1
        return DatePickerView.DateItem(DatePickerView.DAY, day)
    }

    override fun getCount(): Int {
        val value = datePickerView.run {
            val selectedDate = this.selectedDate!!
            val maxDate = this.maxDate
            
            // With no maxDate, or a maximum in another month, every remaining day of the month is
            // listed.
            val monthMaxDay = when (maxDate) {
                null -> (selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH) - getDayOffset())
                else -> {
                    // 当前是否有最大日期的限制
                    if (selectedDate.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR)
                        && selectedDate.get(Calendar.MONTH) == maxDate.get(Calendar.MONTH)
                    ) {
                        maxDate.get(Calendar.DAY_OF_MONTH) - getDayOffset()
                    } else (selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH) - getDayOffset())
                }
            }

            monthMaxDay
        }
        return value
    }

    /**
     * Non-zero only when the selected year and month equal minDate's.
     */
    private fun getDayOffset(): Int {
        val d = datePickerView.run {
            val selectedDate = this.selectedDate!!
            val minDate = this.minDate!!
            if (selectedDate.get(Calendar.YEAR) == minDate.get(Calendar.YEAR)
                && selectedDate.get(Calendar.MONTH) == minDate.get(Calendar.MONTH)
            ) {
                minDate.get(Calendar.DAY_OF_MONTH) - 1
            } else 0
        }
        return d
    }

}
