package unnamed

import android.view.View
import com.eltator.analysis.model.TopBrowseData
import com.eltator.analysis.ui.vb.overview.table.TopBrowseTableChartAdapter
import com.eltator.datacenter.databinding.DatacenterOverviewTopBrowseBinding

/**
 * The most-visited pages card of the analysis overview: a table of the item's pages (with the
 * compare column in compare mode), the no-data view when there are none, and "check all", which
 * opens TopBrowseActivity (ActionClickListener4 action 21).
 */
class TopBrowseBinder : ActionBindingAdapter<TopBrowseData, DatacenterOverviewTopBrowseBinding>() {

    override fun bindItem(
        holder: BindingViewHolder<DatacenterOverviewTopBrowseBinding>,
        item: TopBrowseData,
        position: Int
    ) {
        val binding = holder.binding
        val empty = item.origin.isNullOrEmpty()
        binding.overviewTableChart.visibility = if (empty) View.GONE else View.VISIBLE
        binding.overviewTableChartEmpty.root.visibility = if (empty) View.VISIBLE else View.GONE
        binding.overviewTableChart.setAdapter(TopBrowseTableChartAdapter(item, item.compareMode))
        binding.checkAllTv.onClick(ActionClickListener4(21))
    }

    override fun onPrimaryAction(position: Int) {
    }

    override fun onSecondaryAction(position: Int) {
    }
}
