/*
 * Wraps a platform DatePicker in a dialog that shows year, month and day in six combinations,
 * hiding the unused spinners, and returns the chosen date through a five-argument callback.
 * Settings travel in the fragment's arguments. The factory writes them, onCreate copies them into
 * fields before super.onCreate, and onViewCreated applies them to the title, buttons, picker range
 * and initial date. The OK button reads back only the fields the mode shows, shifts the month to
 * zero-based and adds the time picker's hour and minute.
 */
package com.eltator.common.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonDialogDatepickerBinding
import java.util.Calendar
import java.util.Date
import unnamed.ServerTimeFormatter
import unnamed.truncateToDay

class CommonDatePickerDialog : BaseDialogFragment<CommonDialogDatepickerBinding>() {
    /**
     * Chooses which of the year, month and day spinners stay visible, and which of them
     * getSelectedYear, getSelectedMonth and getSelectedDay report.
     */
    enum class DateMode {
        YYYY_MM_DD, // Y/M/D
        YYYY_MM,    // Y/M
        MM_DD,      // M/D
        YYYY,       // Y
        MM,         // M
        DD,         // D
    }

    object DatePickerFactory {
        /**
         * Always stores a null cancel text and no time settings, so a dialog built here uses the
         * left-aligned title layout and its cancel view stays hidden.
         */
        fun newInstance(
            mode: DateMode = DateMode.YYYY_MM_DD,
            currentDate: Date? = null,
            maxDate: Date? = null,
            minDate: Date? = null,
            title: String? = null,
            confirmText: String? = null,
            onDateSet: ((year: Int, monthOfYear: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int) -> Unit)? = null
        ): CommonDatePickerDialog {
            return CommonDatePickerDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("date_mode", mode)
                    putSerializable("current_date", currentDate)
                    putSerializable("max_date", maxDate)
                    putSerializable("min_date", minDate)

                    putSerializable("title", title)
                    putSerializable("cancel_text", null)
                    putSerializable("confirm_text", confirmText)

                    putBoolean("with_time", false)
                    putBoolean("hide_minute", false)
                    putSerializable("time_title", null)
                    putSerializable("time_cancel_text", null)
                    putSerializable("time_confirm_text", null)

                }
                this.onDateSet = onDateSet
                this.onCancel = null
            }
        }

        /**
         * Builds a year-month-day dialog and forwards only the year to onDateSet; month, day, hour
         * and minute are dropped.
         */
        fun createWithDate(
            currentDate: Date?,
            onDateSet: (year: Any?) -> Unit
        ): CommonDatePickerDialog {
            return newInstance(
                currentDate = currentDate,
                onDateSet = { year, _, _, _, _ ->
                    onDateSet.invoke(year)
                }
            )
        }
    }

    private var dateMode: DateMode = DateMode.YYYY_MM_DD
    private var withTime: Boolean = false
    private var hideMinute = false

    private var currentDate: Date? = null
    private var minDate: Date? = null
    private var maxDate: Date? = null

    private var title: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    private var timeTitle: String? = null
    private var timeCancelText: String? = null
    private var timeConfirmText: String? = null

    private var onDateSet: ((Int, Int, Int, Int, Int) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    /** The date-and-time listener; CallbackDispatcher kind 7 calls it when a time is picked. */
    val onTimeSelected: ((Int, Int, Int, Int, Int) -> Unit)?
        get() = onDateSet

    /**
     * A missing key or a value of another type leaves the field at its default, because each as?
     * cast falls back to the current value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            dateMode = (it.get("date_mode") as? DateMode) ?: dateMode

            withTime = (it.get("with_time") as? Boolean) ?: withTime
            hideMinute = (it.get("hide_minute") as? Boolean) ?: hideMinute

            currentDate = (it.get("current_date") as? Date) ?: currentDate
            minDate = (it.get("min_date") as? Date) ?: minDate
            maxDate = (it.get("max_date") as? Date) ?: maxDate

            title = (it.get("title") as? String) ?: title
            cancelText = (it.get("cancel_text") as? String) ?: cancelText
            confirmText = (it.get("confirm_text") as? String) ?: confirmText

            timeTitle = (it.get("time_title") as? String) ?: timeTitle
            timeCancelText = (it.get("time_cancel_text") as? String) ?: timeCancelText
            timeConfirmText = (it.get("time_confirm_text") as? String) ?: timeConfirmText
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        // The cancel text picks the header layout. Without it, the title sits on the left and the
        // cancel view is hidden. With it, the title is shown with a visible cancel button.
        if (cancelText.isNullOrEmpty()) {
            binding.leftTitle.isVisible = true
            binding.title.isGone = true
            binding.cancel.isGone = true
            if (title != null && !title.isNullOrBlank()) {
                binding.leftTitle.text = title
            }
        } else {
            binding.title.isVisible = true
            binding.cancel.isVisible = true
            binding.leftTitle.isGone = true
            if (title != null && !title.isNullOrBlank()) {
                binding.title.text = title
            }
            binding.cancel.text = cancelText
        }
        if (confirmText != null && !confirmText.isNullOrBlank()) {
            binding.ok.text = confirmText
        }
        binding.cancel.setOnClickListener {
            this.onCancel?.invoke()
            dismiss()
        }
        binding.ok.setOnClickListener {
            // Fields the mode hides come back null and are sent as 0. The month getter is
            // one-based, so the minus one gives the Calendar-style value: picker month 0 (January)
            // becomes 1 in getSelectedMonth and 0 in the callback.
            val day = getSelectedDay() ?: 0
            val month = getSelectedMonth() ?: 0
            val year = getSelectedYear() ?: 0
            val hour = binding.timePicker.hour
            val minute = binding.timePicker.minute

            onDateSet?.invoke(year, month - 1, day, hour, minute)

            dismiss()
        }

        // Finds the framework's own ids for the year, month and day spinners inside DatePicker. If
        // a lookup finds nothing, the view is null and the safe calls below leave it visible.
        val yearPickerId = Resources.getSystem().getIdentifier("year", "id", "android")
        val monthPickerId = Resources.getSystem().getIdentifier("month", "id", "android")
        val dayPickerId = Resources.getSystem().getIdentifier("day", "id", "android")

        val yearPicker: View? = binding.datePicker.findViewById(yearPickerId)
        val monthPicker: View? = binding.datePicker.findViewById(monthPickerId)
        val dayPicker: View? = binding.datePicker.findViewById(dayPickerId)

        when (dateMode) {
            DateMode.YYYY_MM -> dayPicker?.visibility = View.GONE
            DateMode.MM_DD -> yearPicker?.visibility = View.GONE
            DateMode.YYYY -> {
                monthPicker?.visibility = View.GONE
                dayPicker?.visibility = View.GONE
            }

            DateMode.MM -> {
                yearPicker?.visibility = View.GONE
                dayPicker?.visibility = View.GONE

            }

            DateMode.DD -> {
                yearPicker?.visibility = View.GONE
                monthPicker?.visibility = View.GONE
            }

            else -> {}
        }

        minDate?.let {
            binding.datePicker.minDate = it.time.truncateToDay()
        }
        // A max date is applied only when no min date is set or when it falls after the min date,
        // so an inverted range keeps just the minimum.
        if (maxDate != null) {
            if (minDate == null || maxDate!!.after(minDate)) {
                binding.datePicker.maxDate = maxDate!!.time.truncateToDay()
            }
        }

        // Starts from ServerTimeFormatter's current calendar and moves it to currentDate when one
        // was given; Calendar.MONTH is already zero-based, as updateDate expects.
        val calendar = ServerTimeFormatter.getCurrentCalendar()
        currentDate?.let { calendar.time = it }
        binding.datePicker.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun getSelectedDay(): Int? {
        return when (dateMode) {
            DateMode.YYYY_MM_DD,
            DateMode.MM_DD,
            DateMode.DD -> binding.datePicker.dayOfMonth

            else -> null
        }
    }

    /**
     * DatePicker.month is zero-based; this returns it one-based, so 11 (December) becomes 12.
     */
    fun getSelectedMonth(): Int? {
        return when (dateMode) {
            DateMode.YYYY_MM_DD,
            DateMode.YYYY_MM,
            DateMode.MM_DD,
            DateMode.MM -> binding.datePicker.month + 1

            else -> null
        }
    }

    fun getSelectedYear(): Int? {
        return when (dateMode) {
            DateMode.YYYY_MM_DD,
            DateMode.YYYY_MM,
            DateMode.YYYY -> binding.datePicker.year


            else -> null
        }
    }

    /**
     * Drops the date listener with the view, so this instance reports nothing after that and no
     * longer holds the caller's lambda.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onDateSet = null
    }
}
