/*
 * Lists years from minDate's year through maxDate's year inclusive. The defaults set in
 * DatePickerView give 2050 - 1800 + 1 = 251 items. With no maxDate, or a minDate after it, the
 * count falls back to the year column's getMaxCount.
 */
package com.eltator.framework.ui.picker.dataPicker

import java.util.Calendar
import unnamed.compareDate

internal class YearAdapter(val datePickerView: DatePickerView) : PickerView.Adapter<PickerView.PickerItem>() {

    override fun getItem(position: Int): PickerView.PickerItem {
        val year = datePickerView.minDate!!.get(Calendar.YEAR) + position
        return DatePickerView.DateItem(DatePickerView.YEAR, year)
    }

    override fun getCount(): Int {
        val d = datePickerView.run {
            val maxDate = this.maxDate
            if (maxDate == null || compareDate(this.minDate, maxDate) > 0) {
                this.yearPickerView!!.getMaxCount()
            } else {
                (maxDate.get(Calendar.YEAR) - this.minDate!!.get(Calendar.YEAR)) + 1
            }
        }
        return d
    }
}
