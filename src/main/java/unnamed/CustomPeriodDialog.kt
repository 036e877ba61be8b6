package unnamed

import android.os.Bundle
import android.view.View
import com.eltator.datacenter.timepicker.DatacenterDataKV
import com.eltator.datacenter.timepicker.TimePickerHelper
import com.eltator.datacenter.timepicker.dialog.CustomPickerFragment
import java.util.Date

/** The range confirmed in a [CustomPeriodDialog]; either end may be missing. */
data class CustomPeriodRange(val startPeriod: Date?, val endPeriod: Date?)

/**
 * The custom-period picker (start and end date rows) of [CustomPickerFragment], editing a period
 * of its own instead of a caller's helper. The confirmed range goes to [onComplete] and the dialog
 * closes.
 */
class CustomPeriodDialog : CustomPickerFragment() {
    var onComplete: ((CustomPeriodRange) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val helper = arguments?.getSerializable(KEY_HELPER) as? TimePickerHelper ?: return
        // The picker's confirm stores a new period object in the helper; the value held now is
        // the one the dialog opened with.
        val opened = helper.currentCustomPeriod.value
        observeInFragment(this, helper.currentCustomPeriod) { period: DatacenterDataKV.CustomPeriod? ->
            if (period != null && period !== opened) {
                onComplete?.invoke(CustomPeriodRange(period.start, period.end))
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val KEY_HELPER = "key_helper"

        fun newInstance(): CustomPeriodDialog = CustomPeriodDialog().apply {
            arguments = Bundle().apply { putSerializable(KEY_HELPER, TimePickerHelper()) }
        }
    }
}
