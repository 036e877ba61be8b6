/*
 * Picks a single day for either the start or the end ("flag") of the custom period held by the
 * TimePickerHelper in the arguments. Bounds are set before the initial date. Start may fall from
 * 365 days before the current end up to the end or today, whichever is earlier. End may fall from
 * the start up to 365 days after it, and never past today. On OK, getSelectedDate builds the day
 * in the server time zone, at 00:00:00.000 for a start or 23:59:59.000 for an end, and copies it
 * into the matching end of the period.
 */
package com.eltator.datacenter.timepicker.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.eltator.baseui.BaseDialogFragment
import com.eltator.datacenter.api.model.DateType
import com.eltator.datacenter.databinding.FragmentDatacenterTimepickerCustomDatepickerBinding
import com.eltator.datacenter.timepicker.DateRangeUtils
import com.eltator.datacenter.timepicker.TimePickerHelper
import unnamed.ServerTimeFormatter
import unnamed.toDay
import java.util.Calendar
import java.util.Date

class DatePickerFragment : BaseDialogFragment<FragmentDatacenterTimepickerCustomDatepickerBinding>() {
    private var helper: TimePickerHelper? =null
    /**
     * Falls back to "start"; any other flag value is handled as the end.
     */
    private var flag: String = "start"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(WindowManager.LayoutParams.WRAP_CONTENT)

        arguments?.let {
            flag = it.getString("flag")?:"start"
            helper = it.getSerializable("key_helper") as TimePickerHelper
        }
        val binding = binding
        binding.cancel.setOnClickListener { dismiss() }
        binding.ok.setOnClickListener {
            // the picked day becomes this end of the period being edited
            helper?.currentCustomPeriod?.value?.let {
                // copy keeps the other end unchanged; if the period is null nothing is written.
                helper?.currentCustomPeriod?.value = if (flag == "start") it.copy(start = getSelectedDate()) else it.copy(end = getSelectedDate())
            }
            dismiss()
        }
        binding.datePicker.maxDate = DateRangeUtils.getDateNow(DateType.TODAY_END).time.toDay() //最多选到今天
        if(flag == "start"){
            // With no end set, only the today cap above applies and there is no minimum.
            helper?.currentCustomPeriod?.value?.end?.let {
                // start may be at most 365 days before end
                binding.datePicker.minDate = ServerTimeFormatter.getCurrentCalendar(ServerTimeFormatter.serverTimeZone).apply {
                    time = it
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    add(Calendar.DAY_OF_MONTH, -365)
                }.timeInMillis.toDay()
                binding.datePicker.maxDate = minOf(it.time, DateRangeUtils.getDateNow(DateType.TODAY_END).time).toDay() //可选择的最大为缓存里end时间，startTime不能超越最大 //不可超过今天
            }
        }else{
            helper?.currentCustomPeriod?.value?.start?.let {
                // With no start set, the end picker keeps only the today cap.
                binding.datePicker.minDate = it.time.toDay() //可选择的最小为缓存里start时间，endTime 不能少于最小
                // A start at 00:00 on day S allows an end up to 23:59:59 on S+365, or to today's
                // end if that is earlier.
                binding.datePicker.maxDate = minOf(
                    ServerTimeFormatter.getCurrentCalendar(ServerTimeFormatter.serverTimeZone).apply {
                        time = it
                        set(Calendar.HOUR_OF_DAY, 23)
                        set(Calendar.MINUTE, 59)
                        set(Calendar.SECOND, 59)
                        set(Calendar.MILLISECOND, 0)
                        add(Calendar.DAY_OF_MONTH, 365)
                    }.timeInMillis,
                    DateRangeUtils.getDateNow(DateType.TODAY_END).time
                ).toDay() //最多只能选择start后365天
            }
        }

        // Opens on the existing value for this end, or on the current server-time date if it is
        // unset.
        if(flag == "start"){
            val date = helper?.currentCustomPeriod?.value?.start?.let {
                ServerTimeFormatter.getCurrentCalendar(ServerTimeFormatter.serverTimeZone).apply {
                    time = it
                }
            } ?: ServerTimeFormatter.getCurrentCalendar(ServerTimeFormatter.serverTimeZone)
            binding.datePicker.updateDate(date.get(Calendar.YEAR),date.get(Calendar.MONTH),date.get(Calendar.DAY_OF_MONTH))
        }else{
            val date = helper?.currentCustomPeriod?.value?.end?.let {
                ServerTimeFormatter.getCurrentCalendar(ServerTimeFormatter.serverTimeZone).apply {
                    time = it
                }
            } ?: ServerTimeFormatter.getCurrentCalendar(ServerTimeFormatter.serverTimeZone)
            binding.datePicker.updateDate(date.get(Calendar.YEAR),date.get(Calendar.MONTH),date.get(Calendar.DAY_OF_MONTH))
        }

    }

    /**
     * Starts from the current server-time calendar and overwrites the date with the picker's year,
     * month and day. The time of day is then fixed by flag, and milliseconds are always zeroed.
     */
    fun getSelectedDate(): Date {
        return ServerTimeFormatter.getCurrentCalendar(ServerTimeFormatter.serverTimeZone).apply {
            set(Calendar.YEAR, binding.datePicker.year)
            set(Calendar.MONTH, binding.datePicker.month)
            set(Calendar.DAY_OF_MONTH, binding.datePicker.dayOfMonth)
            // Picking the same day for both ends gives 00:00:00 and 23:59:59, so end ≥ start holds
            // and the custom dialog's confirm stays enabled.
            if(flag == "start"){
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }else{
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 0)
            }
        }.time
    }
}
