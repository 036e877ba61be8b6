/*
 * Lists the months of the selected year that fall inside the allowed range, with 0-based months.
 * In minDate's year the list starts at the minimum month; in maxDate's year it ends at the maximum
 * month, inclusive. Example: minimum month 1 in the selected year with the maximum in a later year
 * gives offset 1 and count 11, so positions 0..10 map to months 1..11, shown as 2月..12月.
 */
package com.eltator.framework.ui.picker.dataPicker

import java.util.Calendar

internal class MonthAdapter(val datePickerView: DatePickerView) : PickerView.Adapter<PickerView.PickerItem>() {
    override fun getItem(position: Int): PickerView.PickerItem {
        return DatePickerView.DateItem(DatePickerView.MONTH, getMonthOffset() + position)
    }

    override fun getCount(): Int {
        val d = datePickerView.run {
            val selectedDate = this.selectedDate!!
            // 当前是否有最大日期的限制
            val maxDate = when (this.maxDate) {
                null -> null
                else -> {
                    val maxDate = this.maxDate!!
                    if (selectedDate.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR)) {
                        // The +1 makes the maximum month itself selectable.
                        maxDate.get(Calendar.MONTH) + 1 - getMonthOffset()
                    } else null
                }
            }
            
            (maxDate ?: (12 - getMonthOffset()))
        }
        return d
    }

    private fun getMonthOffset(): Int {
        return datePickerView.run {
            val selectedDate = this.selectedDate!!
            val minDate = this.minDate!!
            val monthOffset =
                if (selectedDate.get(Calendar.YEAR) == minDate.get(Calendar.YEAR)) minDate.get(
                    Calendar.MONTH
                ) else 0
            monthOffset
        }
    }
}
