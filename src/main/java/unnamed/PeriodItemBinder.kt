/*
 * Binds the custom-period row of the time picker list. It shows the custom label and icon, and
 * marks both selected when the helper's current period type is CUSTOM. It shows the stored custom
 * range, or a prompt text when no range is set. Tapping the row opens CustomPeriodDialog, whose
 * completion reports a CUSTOM period with the chosen start and end back to the helper.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.datacenter.databinding.ItemDatacenterTimepickerPeriodBinding
import com.eltator.datacenter.timepicker.DateRangeUtils
import com.eltator.datacenter.timepicker.DatacenterDataKV
import com.eltator.datacenter.timepicker.TimePickerHelper

class PeriodItemBinder(
    val fragmentManager: FragmentManager,
    val timePickerHelper: TimePickerHelper
) : ItemDelegate<Any, ItemDatacenterTimepickerPeriodBinding>() {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as ItemDatacenterTimepickerPeriodBinding
        // Any item that is not a CustomPeriodInfo throws ClassCastException here.
        item as CustomPeriodInfo
        // The listener is replaced on every bind, so a recycled view keeps only one, and each tap
        // builds a new dialog.
        binding.root.setOnClickListener {
            val customPeriodDialog = CustomPeriodDialog.newInstance()
            customPeriodDialog.onComplete = { periodInfo ->
                timePickerHelper.reportChangePeriod(
                    (PeriodType.CUSTOM to
                            DatacenterDataKV.CustomPeriod(
                                start = periodInfo.startPeriod,
                                end = periodInfo.endPeriod
                            ))
                )
            }
            customPeriodDialog.show(
                fragmentManager,
                CustomPeriodDialog::class.java.simpleName
            )
        }
        binding.name.text = binding.root.resources.getString(PeriodType.CUSTOM.textRes)
        binding.icon.setImageResource(R.drawable.ic_customtime_selector)
        binding.icon.isSelected = timePickerHelper.currentPeriodType.value == PeriodType.CUSTOM
        binding.name.isSelected = timePickerHelper.currentPeriodType.value == PeriodType.CUSTOM
        // currentCustomPeriod.value must not be null or the first !! throws; a range is formatted
        // only when both start and end are set, and a half-set period shows the prompt.
        if (timePickerHelper.currentCustomPeriod.value!!.start != null && timePickerHelper.currentCustomPeriod.value!!.end != null) {
            binding.date.text = DateRangeUtils.formatDateRange(
                PeriodType.CUSTOM,
                timePickerHelper.currentCustomPeriod.value!!.start!!,
                timePickerHelper.currentCustomPeriod.value!!.end!!
            )
        } else {
            binding.date.text =
                binding.root.context.resources.getString(R.string.Analytics_SelectATimePeriod)
        }
    }
}
