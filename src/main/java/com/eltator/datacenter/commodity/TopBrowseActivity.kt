/*
 * Shows the most-visited-pages table with a load-more footer, fed by TopBrowseVM. The first load
 * uses the shared analysis time range. The footer reloads with the range the view model stored, so
 * later pages keep the same period. listUpdate drives adapter refreshes, and uiStateAlias drives
 * the state layout.
 */
package com.eltator.datacenter.commodity

import androidx.recyclerview.widget.ConcatAdapter
import com.eltator.admin.R
import com.eltator.analysis.ui.vb.overview.table.TopBrowseTableChartAdapter
import com.eltator.baseui.util.Op
import com.eltator.datacenter.databinding.DatacenterActivityTopBrowseBinding
import com.eltator.datacenter.timepicker.DateRangeUtils
import com.eltator.framework.common.ext.dp2px
import unnamed.ActivityHolder2
import unnamed.DividerDecoration
import unnamed.LoadMoreAdapter
import unnamed.observeWithOwner
import unnamed.applyCompareMode

/**
 * 访问最多的页面
 *
 * 表格展示，底部带加载更多。
 */
class TopBrowseActivity :
    ActivityHolder2<DatacenterActivityTopBrowseBinding, TopBrowseVM>() {

    override fun onBindingReady() {
        val timeInfo = DateRangeUtils.getAnalysisTimeInfo()

        val b = binding
        b.header.applyCompareMode(timeInfo.compare != null)
        // The table adapter is created here on first access and shares browseData with the view
        // model, so notifying the adapter is enough to show new rows.
        b.tableChart.setAdapter(
            ConcatAdapter(
                tableAdapter,
                LoadMoreAdapter(viewModel.loadMoreStatus) { viewModel.timeInfo?.let { viewModel.loadData(it) } }
            )
        )
        val rv = b.tableChart.rv
        // Half a dp is rounded to the nearest pixel; at density 3 that is 1.5 + 0.5, which gives 2
        // px.
        val dividerHeight = (0.5.dp2px() + 0.5f).toInt()
        val dividerColor = rv.context.getColor(R.color.common_dividers_grey_06)
        rv.addItemDecoration(DividerDecoration(dividerHeight, dividerColor, null))
        viewModel.loadData(timeInfo)
        observeWithOwner(viewModel.listUpdate) { event ->
            when (event.operation) {
                Op.ALL -> tableAdapter.notifyDataSetChanged()
                // APPEND inserts only the reported range, and ALL redraws every row.
                Op.APPEND -> tableAdapter.notifyItemRangeInserted(event.position, event.count)
                else -> {}
            }
        }

        observeWithOwner(viewModel.uiStateAlias) { b.stateLayout.showState(it) }
    }

    private val tableAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TopBrowseTableChartAdapter(viewModel.browseData, DateRangeUtils.getAnalysisTimeInfo().compare != null)
    }

    companion object {
        private const val DEFAULT_INT = 0
    }

}
