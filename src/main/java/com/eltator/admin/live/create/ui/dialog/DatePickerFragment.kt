/*
 * Shows a single-day picker for one end of a custom range. onCreate reads the mode and the other
 * bound from the arguments before super runs. onViewCreated caps every pick at today and, for the
 * start, also at the chosen end; for the end it sets the chosen start as the minimum. One Calendar
 * is seeded from the current value, and on OK it receives the picked year, month and day and goes
 * to onDateSetListener.
 */
package com.eltator.admin.live.create.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.eltator.admin.R
import com.eltator.admin.live.create.databinding.LiveCreateDialogDatePickerBinding
import com.eltator.admin.live.create.vm.LiveRecordVM
import com.eltator.baseui.BaseDialogFragment
import unnamed.AppContextHolder
import unnamed.CalendarHelper
import unnamed.ContextUtils
import unnamed.DateUtils
import java.util.Calendar
import java.util.Date
import kotlin.math.min

class DatePickerFragment : BaseDialogFragment<LiveCreateDialogDatePickerBinding>() {
    /**
     * The chosen start in millis. It seeds the start picker and becomes minDate for the end
     * picker. Zero means unset.
     */
    var minTimeMillis: Long = 0L
    /**
     * The chosen end in millis. It seeds the end picker and limits the start picker. Zero means
     * unset.
     */
    var maxTimeMillis: Long = 0L
    var onDateSetListener: ((Calendar) -> Unit)? = null
    var isSelectingStart: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            // A missing or wrongly typed argument fails the safe cast, so the field keeps its
            // default of 0 or true.
            minTimeMillis = get("select_start_time") as? Long ?: minTimeMillis
            maxTimeMillis = get("select_end_time") as? Long ?: maxTimeMillis
            isSelectingStart = get("is_select_start_time") as? Boolean ?: isSelectingStart
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        with(getBinding()) {
            cancel.setOnClickListener {
                parentFragmentManager.beginTransaction().hide(this@DatePickerFragment)
                    .remove(this@DatePickerFragment).commit()
            }
            context?.let { ContextUtils.findActivity(it) }?.let {
                ViewModelProvider(it)[LiveRecordVM::class.java].run {
                    // Caps every pick at today, cut to its day start, so no future day can be
                    // chosen.
                    datePicker.maxDate = DateUtils.truncateToDay(CalendarHelper.getCurrentCalendar().apply {
                        DateUtils.setEndOfDay(this)
                    }.time.time)
                }
            }
            // For the start, min() takes the earlier of the chosen end and today. With the end
            // three days ago, days after it are blocked.
            if (isSelectingStart && maxTimeMillis > 0) {
                datePicker.maxDate = DateUtils.truncateToDay(
                    min(
                        maxTimeMillis, CalendarHelper.getCurrentCalendar().apply {
                            DateUtils.setEndOfDay(this)
                        }.time.time
                    )
                )
            }
            // For the end, the chosen start's day becomes the earliest allowed day.
            if (!isSelectingStart && minTimeMillis > 0) {
                datePicker.minDate = DateUtils.truncateToDay(minTimeMillis)
            }
            // This one Calendar both sets the initial selection and carries the result. When no
            // value is set, it stays at the current time.
            val dialog = if (isSelectingStart) {
                CalendarHelper.getCurrentCalendar().apply {
                    if (minTimeMillis > 0) {
                        this.time = Date(minTimeMillis)
                    }
                }
            } else {
                CalendarHelper.getCurrentCalendar().apply {
                    if (maxTimeMillis > 0) {
                        this.time = Date(maxTimeMillis)
                    }
                }
            }
            // Calendar's month is zero-based, as DatePicker.updateDate expects, so the month
            // passes through unchanged.
            datePicker.updateDate(dialog[Calendar.YEAR], dialog[Calendar.MONTH], dialog[Calendar.DATE])
            ok.setOnClickListener {
                // Only the year, month and day change, so the result keeps the seed's time of day
                // (the earlier value's or the current time).
                dialog.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                onDateSetListener?.invoke(dialog)
                parentFragmentManager.beginTransaction().hide(this@DatePickerFragment)
                    .remove(this@DatePickerFragment).commit()
            }
            cancel.setOnClickListener {
                parentFragmentManager.beginTransaction().hide(this@DatePickerFragment)
                    .remove(this@DatePickerFragment).commit()
            }
            // The heading matches the mode: the start label or the end label.
            dateName.text =
                if (isSelectingStart) AppContextHolder.getAppContext().getString(R.string.appLive_custom_start) else AppContextHolder.getAppContext().getString(
                    R.string.appLive_custom_end
                )
        }
    }
}
