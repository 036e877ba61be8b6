package com.eltator.customer.ui

import androidx.fragment.app.FragmentManager
import com.eltator.customer.ui.dialog.CustomerDatePickerDialog

/**
 * A date picker titled title (the customer date picker dialog); onPicked gets the picked day in
 * epoch milliseconds.
 */
class SelectDatePanel(val title: String) {
    fun show(manager: FragmentManager, tag: String, onPicked: (Long) -> Unit) {
        CustomerDatePickerDialog().apply {
            listener = { onPicked(it.time) }
        }.show(manager, tag)
    }
}
