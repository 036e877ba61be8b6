/*
 * Shows a dialog with a date title, a time title and a list of time slots. The slots split a day
 * into intervalCount equal steps starting at midnight, and the list is ordered starting from the
 * current moment. Tapping the date title opens DateTimePickerFragment, whose result overwrites
 * endDate and both titles. Tapping a slot dismisses the dialog and forwards the delegate's
 * callback value to selectionCallback.
 */
package com.eltator.common.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.IntervalDialogTimepickerBinding
import unnamed.MultiTypeAdapter
import unnamed.TimePickerDelegate
import unnamed.TimePickerDelegate.DateTime as DateTimeItem
import unnamed.SelectionCallback
import unnamed.bind
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import unnamed.ServerTimeFormatter

class IntervalTimePickerDialog: BaseDialogFragment<IntervalDialogTimepickerBinding>() {
    private val intervalCount by lazy { 10 }
    internal val yearFormat by lazy { SimpleDateFormat("yyyy/MM/dd") }
    private val timeFormat by lazy { SimpleDateFormat("HH:mm") }

    var selectionCallback: SelectionCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // one day in milliseconds, split into intervalCount slots
        val duration = 86400000 / intervalCount
        // endDate is a var because the date picker's callback replaces it later.
        var endDate = arguments?.getSerializable("current_date") as? Date ?: Date()
        val currDate = Date()
        val currEpoch = currDate.time

        // step1.get today 00:00
        val startCal = ServerTimeFormatter.getCurrentCalendar().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // step2. generate interval list
        var startMillis = startCal.time.time
        val timeList = arrayListOf(startCal.time).also {
            for (idx in 1 until intervalCount) {
                startMillis += duration.toLong()
                it.add(Date(startMillis))
            }
        }

        // step3.sort and format interval list
        val unSortArr = arrayListOf<DateTimeItem>()
        // The first entry is always the current moment. Slots later than now follow in order, then
        // the earlier ones. A slot exactly equal to now is dropped, so it does not repeat the
        // first entry. Example: at 10:00 the list is 10:00, 12:00, 14:24 through 21:36, then 00:00
        // through 09:36.
        val allList = ArrayList<DateTimeItem>().apply {
            add(
                DateTimeItem(
                    date = currDate,
                    display = timeFormat.format(currDate)
                )
            )
        }
        timeList.forEach {
            val item = DateTimeItem(
                date = it,
                display = timeFormat.format(it)
            )
            if (it.time > currEpoch) {
                allList.add(item)
            } else if (it.time < currEpoch) {
                unSortArr.add(item)
            }
        }
        allList.addAll(unSortArr)

        // step4.init ui
        binding.apply {
            yearTitle.text = yearFormat.format(endDate)
            yearTitle.bind {
                // The picker opens at the current endDate; no min_time is passed, so its earliest
                // day is today.
                DateTimePickerFragment().apply {
                    arguments = Bundle().apply { putLong("select_time", endDate.time) }
                    onDateSelected = { selected ->
                        endDate = Date(selected)
                        yearTitle.text = yearFormat.format(endDate)
                        timeTitle.text = timeFormat.format(endDate)
                    }
                }.show(childFragmentManager, null)
            }
            timeTitle.text = timeFormat.format(endDate)

            // nowMillis gives the delegate the same instant used to split the slots.
            rcy.adapter = MultiTypeAdapter().apply {
                register(
                    DateTimeItem::class.java,
                    TimePickerDelegate(
                        nowMillis = currEpoch,
                        callback = {
                            dismiss()
                            selectionCallback?.invoke(it)
                        }
                    )
                )
            }.apply {
                items = allList
            }
        }
    }
}
