/*
 * Binds one report row that is shown or collapsed by its item's open flag, and reports tracking
 * events for the row's two actions. Binding expects a BindingViewHolder holding
 * DatacenterItemAnalysisReportBinding and a RealtimeEntranceAndReport item, and any other type
 * fails with ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.analysis.model.RealtimeEntranceAndReport
import com.eltator.datacenter.databinding.DatacenterItemAnalysisReportBinding

class AnalysisReportDelegate : ActionBindingAdapter<Any, DatacenterItemAnalysisReportBinding>() {

    /**
     * Reports a click event with fixed codes; position is not used, so every row sends the same
     * event.
     */
    override fun onPrimaryAction(position: Int) {
        ETrackSingletonModule.reportClickEvent("2927", "007", component = com.eltator.etrack.api.interfaces.EventReporter.Code.COMPONENT_CODE_DEFAULT)
    }

    override fun onSecondaryAction(position: Int) {
        ETrackSingletonModule.reportExposeEvent("2926", "007", module = "001")
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as DatacenterItemAnalysisReportBinding
        val itemData = (item as RealtimeEntranceAndReport)
        // Only an explicit true opens the row; a null info, or an open that is null or false,
        // collapses it.
        if (itemData.info?.open == true) {
            binding.root.layoutParams?.run {
                val params = this as ViewGroup.MarginLayoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.topMargin = DimensionUtils.dip2px(0.5f, 12).toInt()
                // Reassigning layoutParams, rather than only changing their fields, makes the view
                // lay out again with the new height and margin.
                binding.root.layoutParams = params
                binding.root.visibility = View.VISIBLE
                binding.reportContainer.setOnClickListener(CapturedClickListener(itemData, 5))
            } ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
        } else {
            binding.root.layoutParams?.run {
                val params = this as ViewGroup.MarginLayoutParams
                // Zero height and margin plus GONE leave no space for the collapsed row; missing
                // layout params throw instead.
                params.height = 0
                params.topMargin = 0
                binding.root.layoutParams = params
                binding.root.visibility = View.GONE
            } ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
        }
    }
}
