/*
 * Shows the data centre's period bar. On each bind it reads the analysis time info and the period
 * type for KEY, then formats the chosen range and, if a comparison is set, the compared range too.
 * A tap routes to the period picker with the same key and shows it as a dialog over the fragment.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.eltator.datacenter.databinding.ItemDatacenterCalendarBinding
import com.eltator.datacenter.timepicker.DateRangeUtils
import com.eltator.datacenter.timepicker.DatacenterDataKV
import java.util.Date

/**
 * The period bar of the data centre (CalendarInfo, key "key_analysis"): the chosen range and,
 * with a comparison set, the compared range; a tap opens the period picker
 * (`/fragment/datacenter/timepicker`) over [fragment].
 */
class CalendarInfoBinder(val fragment: Fragment) : ItemDelegate<Any, ItemDatacenterCalendarBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as ItemDatacenterCalendarBinding
        val timeInfo = DateRangeUtils.getAnalysisTimeInfo()
        val periodType = DatacenterDataKV.loadPeriodType(KEY)
        binding.date.text = DateRangeUtils.formatDateRange(
            periodType, Date(timeInfo.origin.startTime), Date(timeInfo.origin.endTime)
        )
        val compare = timeInfo.compare
        // Both views are set on every bind, so a recycled row that showed a comparison hides it
        // again when compare is null.
        binding.iconVs.visibility = if (compare == null) View.GONE else View.VISIBLE
        binding.vsDate.visibility = if (compare == null) View.GONE else View.VISIBLE
        if (compare != null) {
            binding.vsDate.text = DateRangeUtils.formatDateRange(
                periodType, Date(compare.startTime), Date(compare.endTime)
            )
        }
        binding.calendarContainer.setOnClickListener { openPicker() }
    }

    private fun openPicker() {
        val builder = RouteBuilder(fragment.requireContext(), RouteUrls.url("/fragment/datacenter/timepicker"))
        builder.putString("key", KEY)
        // If the route gives back no DialogFragment, the tap opens nothing.
        val picker = RouteUrls.navigate(builder) as? DialogFragment ?: return
        picker.show(fragment.childFragmentManager, "timepicker")
    }

    companion object {
        /**
         * The same key is used to read the period type and is passed as the picker's "key"
         * argument.
         */
        private const val KEY = "key_analysis"
    }
}
