package com.eltator.order.ui.dialog

import android.os.Bundle
import android.view.View
import com.eltator.baseui.BaseDialogFragment
import com.eltator.order.databinding.OrderDialogDraftSaveProductTimeBinding
import java.text.DateFormat
import java.util.Date

/**
 * Asks until when a draft order's products stay reserved. Argument "time": the deadline shown
 * first (now when absent). Complete hands the chosen deadline to [onConfirm]; cancel hands 0
 * (no reservation). Change time opens the date picker.
 */
class DraftSaveProductDialog : BaseDialogFragment<OrderDialogDraftSaveProductTimeBinding>() {

    /** Receives the reservation deadline in milliseconds, or 0 for none. */
    @JvmField
    var onConfirm: ((Long) -> Any?)? = null

    /** The deadline chosen so far. */
    @JvmField
    var selectedTime: Long = 0L

    var guaranteeDeadline: Long
        get() = selectedTime
        set(value) {
            selectedTime = value
        }

    /** The deadline that complete hands on. */
    val draftId: Long
        get() = selectedTime

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedTime = arguments?.getLong("time", 0L)?.takeIf { it > 0L } ?: System.currentTimeMillis()
        binding.tvTime.text = format(selectedTime)
        binding.tvChangeTime.setOnClickListener {
            val picker = DraftSelectDataPickerDialog { time ->
                guaranteeDeadline = time
                binding.tvTime.text = format(time)
            }
            picker.arguments = Bundle().apply { putLong("time", selectedTime) }
            picker.showFromContext(requireContext())
        }
        binding.tvComplete.setOnClickListener {
            onConfirm?.invoke(draftId)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            onConfirm?.invoke(0L)
            dismiss()
        }
    }

    internal fun format(time: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(time))
}
