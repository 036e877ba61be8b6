/*
 * Shows a date picker dialog whose title, initial day and allowed range come from the arguments
 * bundle built by newInstance. onCreate reads those arguments, and onViewCreated applies the range
 * and the initial day. The picker's change listener then keeps year, month and dayOfMonth current.
 * Confirming combines those fields into a server-zone midnight timestamp, passes it to
 * onDateSelected and dismisses the dialog.
 */
package com.eltator.common.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonDialogDataPickerBinding
import java.util.Calendar
import java.util.Date
import unnamed.ClearSelectionCallback
import unnamed.ServerTimeFormatter
import unnamed.setOnSingleClickListener
import unnamed.truncateToDay

/**
 * 时间选择器
 */
class DatePickerDialog : BaseDialogFragment<CommonDialogDataPickerBinding>() {

    var onDateSelected: ((Long) -> Unit)? = null
    private var onDismissCallback: ClearSelectionCallback? = null
    /**
     * These hold the day parts as the picker reports them; month is zero based, so 0 means
     * January.
     */
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0
    private var selectedDate: Long = 0L
    private var maxDate: Long = 0L
    private var minDate: Long = 0L
    private var title: String = ""
    /**
     * The calendar is created on first access at confirm and then reused, so every time field is
     * overwritten before timeInMillis is read.
     */
    private val pickedCalendar: Calendar by lazy { ServerTimeFormatter.getCurrentCalendar() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate, and keys absent from the bundle keep the
        // defaults, so 0 stands for no selected day and no limit.
        arguments?.run {
            title = getString(TITLE,title)
            selectedDate = getLong(SELECTED_DATE,selectedDate)
            maxDate = getLong(MAX_DATE,maxDate)
            minDate = getLong(MIN_DATE,minDate)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.run {
            titleTv.text = title
            // Emits server-zone midnight of the picked day with milliseconds zeroed, so each day always
            // yields one value.
            confirmTv.setOnSingleClickListener { onDateSelected?.invoke(
                pickedCalendar.apply {
                    set(year, month, dayOfMonth, 0, 0, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
            ); dismiss() }
            // A bound of 0 or less leaves the picker's own range untouched.
            if (maxDate > 0) datePicker.maxDate = maxDate.truncateToDay()
            if (minDate > 0) datePicker.minDate = minDate.truncateToDay()
            val calendar = ServerTimeFormatter.getCurrentCalendar()
            // With no selected day, the current moment is used, so today in the server calendar is
            // preselected.
            calendar.time = if (selectedDate > 0) Date(selectedDate) else Date()
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            // The listener parameters shadow the fields, hence the qualified assignments; if the
            // user never changes the day, the fields keep the initial day and confirming returns
            // it.
            datePicker.init(year, month, dayOfMonth) { _, year, month, dayOfMonth ->
                this@DatePickerDialog.year = year
                this@DatePickerDialog.month = month
                this@DatePickerDialog.dayOfMonth = dayOfMonth
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        onDismissCallback = null
        super.onDismiss(dialog)
    }

    companion object Factory {
        //存储选定的时间的Key
        private const val SELECTED_DATE = "SELECTED_DATE"

        //最晚的时间的Key
        private const val MAX_DATE = "MAX_DATE"

        //最早的时间的Key
        private const val MIN_DATE = "MIN_DATE"

        private const val TITLE = "TITLE"

        fun newInstance(
            selectedDate: Long?,
            maxDate: Long? = null,
            minDate: Long? = null,
            onDateSelected: ((Long) -> Unit)?
        ): DatePickerDialog {
            return DatePickerDialog().apply {
                arguments = Bundle().also {
                    // Null arguments are not stored, so the dialog falls back to its zero
                    // defaults.
                    selectedDate?.run { it.putLong(SELECTED_DATE,this) }
                    maxDate?.run { it.putLong(MAX_DATE,this) }
                    minDate?.run { it.putLong(MIN_DATE,this) }
                }
                this.onDateSelected = onDateSelected
            }
        }
    }
}
