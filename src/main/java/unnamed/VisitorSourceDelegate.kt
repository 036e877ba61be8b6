/*
 * Binds the visitor-source overview card: a table chart with a country/region tab and a
 * social-channel tab, a check-all link, and event reports for the two actions. The chart's divider
 * decoration is added once per view holder at creation, while each bind builds a fresh chart
 * adapter from the item and a tab adapter whose callback stores the chosen type in the item,
 * refreshes the chart and scrolls it to the top.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.analysis.model.VisitorSourceData
import com.eltator.analysis.ui.tab.OverviewTabAdapter
import com.eltator.analysis.ui.tab.OverviewTabLayoutData
import com.eltator.datacenter.databinding.DatacenterOverviewVisitorBinding
import com.eltator.etrack.api.interfaces.ETrackModule
import com.eltator.framework.common.ext.dp

class VisitorSourceDelegate : ActionBindingAdapter<VisitorSourceData, DatacenterOverviewVisitorBinding>() {

    // 图表数据adapter
    var chartAdapter: CountryAreaTableChartAdapter by NotNullProperty()
        private set

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup): BindingViewHolder<DatacenterOverviewVisitorBinding> {
        // Adding the decoration here, not in bind, keeps rebinding from stacking several dividers
        // on the same list.
        return createItemViewHolder(inflater, container).apply {
            val rv = binding.overviewTableChart.rv
            rv.addItemDecoration(
                    GridDividerDecoration(
                        (0.5.dp + 0.5f).toInt(),
                        rv.context.getColor(R.color.common_dividers_grey_06),
                        (1.dp + 0.5f).toInt(),
                    )
                )
        }
    }

    override fun bind(holder: BindingViewHolder<DatacenterOverviewVisitorBinding>, item: VisitorSourceData, position: Int) {
        with(holder.binding) {
            // "check all" opens the visitor sources page (ActionClickListener4 default action)
            checkAllTv.onAntiShakeClick(ActionClickListener4(22))
            // 图表数据集
            chartAdapter = CountryAreaTableChartAdapter(1, item, false)
            // chartAdapter is a delegate-wide field read when a tab fires, so the callback acts on
            // whichever adapter the latest bind stored; reading it before any bind throws.
            overviewTableChart.setAdapter(chartAdapter)
            // tab切换
            val tabs = listOf(
                OverviewTabLayoutData(1, overviewTabLayout.context.getString(R.string.Analytics_BycountryRegion)),
                OverviewTabLayoutData(2, overviewTabLayout.context.getString(R.string.Analytics_Bysocialchannels))
            )
            overviewTabLayout.setAdapter(
                OverviewTabAdapter(tabs) { typeId ->
                    // 更新类型
                    item.showType = typeId
                    // 更新数据集
                    chartAdapter.notifyShowTypeChange(item, typeId)
                    // 更新UI
                    overviewTableChart.rv.scrollToPosition(0)
                }
            )
        }
    }

    /**
     * The position is not used; both actions report fixed event values.
     */
    override fun onPrimaryAction(position: Int) {
        ETrackSingletonModule.reportCustomEvent("2943", "007", "007")
    }

    override fun onSecondaryAction(position: Int) {
        ETrackSingletonModule.reportExposeEvent("2942", "007", "007")
    }


}
