/*
 * Shows a date picker dialog, preset from an optional "arg_birthday" string in yyyyMMdd form. OK
 * passes the picked date to listener and then dismisses; cancel only dismisses. The listener is
 * cleared when the view is destroyed.
 */
package com.eltator.customer.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.baseui.BaseDialogFragment
import com.eltator.customer.databinding.CustomerDialogDatePickerBinding
import java.util.Calendar
import java.util.Date
import unnamed.ServerTimeFormatter

class CustomerDatePickerDialog : BaseDialogFragment<CustomerDialogDatePickerBinding>() {

    var listener: ((Date) -> Unit)? = null
    private var birthday: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        birthday = arguments?.getString("arg_birthday")
        getBinding().run {
            cancel.setOnClickListener { dismiss() }
            ok.setOnClickListener {
                listener?.invoke(getSelectedDate())
                dismiss()
            }

            if (!birthday.isNullOrBlank()) {
                // A string that fails to parse becomes null through runCatching, so the picker
                // keeps its default date. For example, "19900315" gives year 1990, month 2
                // (Calendar months count from zero, as DatePicker's do) and day 15.
                val birthDate: Date? = birthday?.takeIf { it.isNotBlank() }?.run {
                    kotlin.runCatching {
                        ServerTimeFormatter.getDateFormat("yyyyMMdd").parse(this)
                    }.getOrNull()
                }
                birthDate?.run {
                    val calendar = ServerTimeFormatter.getCalendar(this.time)
                    datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                }
            }
        }


    }

    private fun getSelectedDate(): Date {
        // Starts from the current calendar, so the time-of-day fields keep their current values
        // and only year, month and day are replaced.
        return ServerTimeFormatter.getCurrentCalendar().apply {
            set(Calendar.YEAR, getBinding().datePicker.year)
            set(Calendar.MONTH, getBinding().datePicker.month)
            set(Calendar.DAY_OF_MONTH, getBinding().datePicker.dayOfMonth)
        }.time
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the caller's lambda once the view is gone.
        listener = null
    }


}
