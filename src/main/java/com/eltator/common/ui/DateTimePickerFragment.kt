/*
 * Shows a dialog where the user picks a date and a 24-hour time, bounded by the optional min_time
 * and max_time arguments, and passes the result in milliseconds to onDateSelected when tvComplete
 * is tapped. onCreate reads the arguments before the view exists, and onViewCreated then seeds
 * both pickers and the two text labels from the chosen start instant. Each picker's change
 * listener writes into selectedHour, selectedMinute and isToday, which act as shared state. When
 * the chosen day is today, updateTimeText calls clampTimeToMinimum, which raises the platform hour
 * and minute wheels' minimums and pushes the stored selection up to meet them.
 */
package com.eltator.common.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonDateAndTimePickerBinding
import com.eltator.framework.common.ext.safeRunMain
import kotlinx.coroutines.launch
import unnamed.CommonHelper
import unnamed.ServerTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Set these fields directly or through the select_time, min_time and max_time arguments before the
 * fragment is created; a value of 0 or less means unset.
 */
class DateTimePickerFragment : BaseDialogFragment<CommonDateAndTimePickerBinding>() {
    var selectTime = 0L
    var minTime = 0L
    var maxTime = 0L
    var selectedHour = 0
    var selectedMinute = 0
    var isToday = false
    var onDateSelected: ((Long) -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.apply pickerBinding@{
            // These are the platform's internal ids for the hour and minute wheels inside
            // TimePicker. If a wheel is not found its picker is null, and updateTimeText then
            // skips the clamp.
            val hourId =
                Resources.getSystem().getIdentifier("hour", "id", "android")
            val minuteId =
                Resources.getSystem().getIdentifier("minute", "id", "android")

            val minuteNumberPicker: NumberPicker? = timePicker.findViewById(minuteId)
            val hourNumberPicker: NumberPicker? = timePicker.findViewById(hourId)

            // Show the picker that matches the switch state
            switchPickerVisibility(this@pickerBinding, icSwitch.isChecked)

            // The time comes from selectedHour and selectedMinute, not from timePicker, so any
            // clamp applied in updateTimeText is included in the result. It is read in the
            // server's zone, as the pickers were filled.
            tvComplete.setOnClickListener {
                onDateSelected?.invoke(
                    ServerTimeFormatter.getCurrentCalendar().apply {
                        set(
                            datePicker.year,
                            datePicker.month,
                            datePicker.dayOfMonth,
                            selectedHour,
                            selectedMinute,
                            0
                        )
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                )
                dismiss()
            }

            icSwitch.setOnCheckedChangeListener { _, isChecked ->
                switchPickerVisibility(this@pickerBinding, isChecked)
            }

            // If no minimum is set, this falls back to the calendar's current instant, so the
            // earliest selectable day is today.
            val minTimeMillis = ServerTimeFormatter.getCurrentCalendar().apply {
                if (minTime > 0) {
                    time = Date(minTime)
                }
            }.time.time
            // A null value here leaves the DatePicker with no upper date limit.
            val maxTimeMillis: Long? = if (maxTime > 0) {
                ServerTimeFormatter.getCurrentCalendar().apply {
                    if (maxTime > 0) {
                        time = Date(maxTime)
                    }
                }.time.time
            } else {
                null
            }
            // Starts at selectTime only when it is later than the minimum, so an unset selectTime
            // of 0 opens on the minimum, which is now if min_time is also unset.
            val currentCalendar = ServerTimeFormatter.getCurrentCalendar().apply {
                time = if (selectTime > minTimeMillis) Date(selectTime) else Date(minTimeMillis)
            }

            tvDate.text = ServerTimeFormatter.formatDateInLocale(
                currentCalendar.timeInMillis,
                "MM/dd/yyyy",
                Locale.ENGLISH
            )
            tvTime.text =
                ServerTimeFormatter.formatDateInLocale(currentCalendar.timeInMillis, "HH:mm", Locale.ENGLISH)

            // This compares the starting selection with the current day.
            // It decides whether the minimum-time clamp applies.
            isToday = isSameDay(currentCalendar.timeInMillis)

            // The selection fields are seeded before the listeners are attached, so the first
            // clamp works from the real starting time.
            currentCalendar.apply {
                selectedHour = get(Calendar.HOUR_OF_DAY)
                selectedMinute = get(Calendar.MINUTE)
            }
            timePicker.apply {
                currentHour = selectedHour
                currentMinute = selectedMinute
                setIs24HourView(true)
                setOnTimeChangedListener { _, hourOfDay, minute ->
                    lifecycleScope.launch {
                        safeRunMain {
                            updateTimeText(this@pickerBinding, hourOfDay, minute, minuteNumberPicker, hourNumberPicker)
                        }
                    }
                }
            }

            datePicker.apply {
                // Both bounds are cut to their day (see CommonHelper.truncateToDay), so the time
                // inside the boundary day is limited only by the clamp in updateTimeText.
                minDate = CommonHelper.truncateToDay(minTimeMillis)
                maxTimeMillis?.let { maxDate = CommonHelper.truncateToDay(it) }
                init(
                    currentCalendar.get(Calendar.YEAR),
                    currentCalendar.get(Calendar.MONTH),
                    currentCalendar.get(Calendar.DAY_OF_MONTH)
                ) { _, year, monthOfYear, dayOfMonth ->
                    lifecycleScope.launch {
                        safeRunMain {
                            updateDateText(this@pickerBinding, monthOfYear, year, dayOfMonth)
                            // isToday must be recomputed before updateTimeText runs, because that
                            // call uses it to decide whether to raise or reset the wheel minimums
                            // for the new day.
                            isToday = isSameDay(
                                ServerTimeFormatter.getCurrentCalendar().apply {
                                    set(year, monthOfYear, dayOfMonth)
                                }.timeInMillis
                            )
                            updateTimeText(this@pickerBinding, selectedHour, selectedMinute, minuteNumberPicker, hourNumberPicker)
                        }
                    }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.apply {
            // Each key is read with a safe cast to Long, so a missing key or a value of another
            // type keeps the current field value. This runs before super.onCreate.
            selectTime = get("select_time") as? Long ?: selectTime
            minTime = get("min_time") as? Long ?: minTime
            maxTime = get("max_time") as? Long ?: maxTime
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Stores the new hour and minute, then either clamps them against the current time or resets
     * both wheel minimums to 0 for other days. The label is written from the stored values, so any
     * clamp shows up in the label. Values below 10 get a leading zero, so 7 and 5 become "07:05".
     */
    private fun updateTimeText(
        binding: CommonDateAndTimePickerBinding,
        hourOfDay: Int, minute: Int,
        minutePicker: NumberPicker?,
        hourPicker: NumberPicker?
    ) {
        selectedHour = hourOfDay
        selectedMinute = minute
        if (isToday && minutePicker != null && hourPicker != null) {
            clampTimeToMinimum(minutePicker, hourPicker)
        } else {
            minutePicker?.minValue = 0
            hourPicker?.minValue = 0
        }
        binding.tvTime.text = "%s:%s".format(
            selectedHour.toString().takeIf { selectedHour >= 10 } ?: "0$selectedHour",
            selectedMinute.toString().takeIf { selectedMinute >= 10 } ?: "0$selectedMinute",
        )
    }

    /**
     * monthOfYear is 0-based, so 1 is added and the result is padded to two digits. Index 0 gives
     * "01" and index 9 gives "10". The label is updated only if parseDate succeeds.
     */
    private fun updateDateText(
        binding: CommonDateAndTimePickerBinding,
        monthOfYear: Int, year: Int, dayOfMonth: Int,
    ) =
        "$year${((monthOfYear + 1).toString().takeIf { monthOfYear >= 9 } ?: "0${monthOfYear + 1}")}$dayOfMonth".let {
            parseDate(it, "yyyyMMdd")
        }?.let {
            binding.tvDate.text = ServerTimeFormatter.formatDateInLocale(it.time, "MM/dd/yyyy", Locale.ENGLISH)
        }

    /**
     * The limit here is the current wall-clock time, not minTime. Example: at 14:30 with 14:10
     * selected, the minute minimum becomes 30, the hour minimum becomes 14, and selectedMinute is
     * raised to 30. The minute minimum is set only when the selected hour equals the current hour;
     * otherwise it is set to 0.
     */
    private fun clampTimeToMinimum(minutePicker: NumberPicker, hourPicker: NumberPicker) {
        ServerTimeFormatter.getCurrentCalendar().apply {
            time = Date()
            if (selectedHour == get(Calendar.HOUR_OF_DAY)) {
                minutePicker.minValue = get(Calendar.MINUTE)
            } else {
                minutePicker.minValue = 0
            }
            hourPicker.minValue = get(Calendar.HOUR_OF_DAY)
            if (selectedHour == hourPicker.minValue) {
                if (selectedMinute < minutePicker.minValue) {
                    selectedMinute = minutePicker.minValue
                }
            } else if (selectedHour < hourPicker.minValue) {
                selectedHour = hourPicker.minValue
                if (selectedMinute < minutePicker.minValue) {
                    selectedMinute = minutePicker.minValue
                }
            }
        }
    }

    /**
     * runCatching turns any parse failure or exception into null instead of throwing.
     */
    fun parseDate(dateString: String, format: String): Date? {
        return runCatching {
            ServerTimeFormatter.getDateFormatForLocale(format, Locale.ENGLISH)
                .parse(dateString)
        }.getOrNull()
    }


    companion object {
        /**
         * Compares year and day-of-year with the calendar that ServerTimeFormatter.getCalendar
         * returns for a null argument. Times of day are ignored.
         */
        fun isSameDay(timeInMillis: Long): Boolean {
            val date1 = ServerTimeFormatter.getCalendar(timeInMillis)
            val date2 = ServerTimeFormatter.getCalendar(null)
            return date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR) &&
                date1.get(Calendar.DAY_OF_YEAR) == date2.get(Calendar.DAY_OF_YEAR)
        }

        // 切换显示状态
        private fun switchPickerVisibility(
            binding: CommonDateAndTimePickerBinding,
            isSwitchChecked: Boolean
        ) {
            // isInvisible keeps each hidden picker's layout space, so the dialog does not change
            // size when switching. The label for the visible picker is marked selected.
            binding.apply {
                timePicker.isInvisible = !isSwitchChecked
                datePicker.isInvisible = isSwitchChecked

                tvTime.isSelected = isSwitchChecked
                tvDate.isSelected = !isSwitchChecked
            }
        }
    }
}
