/*
 * Builds the analytics dashboard as one RecyclerView whose rows are the view model's items list,
 * filled here in a fixed order and drawn by one binder registered per item class. initViews seeds
 * the list with empty cards and posts a full reset through itemUpdates. It then calls refresh so
 * AnalysisVM can fill in data and post insert or modify notices, which the observer turns into
 * adapter range notifications. Pull-to-refresh and the time picker's SaveEvent both lead back to
 * refresh, and the loading LiveData drives the refresh spinner. The period type arrives through
 * the arguments in onCreate and is persisted when the views are set up.
 */
package com.eltator.analysis.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltator.admin.R
import com.eltator.analysis.model.ConversionCardModel
import com.eltator.analysis.model.RankData
import com.eltator.analysis.model.RealtimeEntranceAndReport
import com.eltator.analysis.model.SummaryData
import com.eltator.analysis.model.TitleInfo
import com.eltator.analysis.model.TitleType
import com.eltator.analysis.model.TopBrowseData
import com.eltator.analysis.model.VisitorSourceData
import com.eltator.analysis.ui.vb.PosOrderAmtData
import com.eltator.analysis.vm.AnalysisReportConfigObserver
import com.eltator.analysis.vm.AnalysisVM
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.baseui.util.Op
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.datacenter.api.model.TYPE
import com.eltator.datacenter.databinding.FragmentAnalysisBinding
import com.eltator.datacenter.timepicker.DatacenterDataKV
import com.eltator.datacenter.timepicker.TimePickerHelper
import com.eltator.etrack.api.interfaces.ETrackModule
import com.eltator.framework.configurationcenter.ConfigurationCenter
import unnamed.AnalysisItemDecoration
import unnamed.AnalysisReportDelegate
import unnamed.CalendarInfo
import unnamed.CalendarInfoBinder
import unnamed.ConversionRateSummaryDelegate
import unnamed.ETrackSingletonModule
import unnamed.EventBus
import unnamed.ExpandableCard
import unnamed.LineChartModel
import unnamed.MultiTypeAdapter
import unnamed.NotifyRvRefresh
import unnamed.OverviewCardBinder
import unnamed.OverviewLineChartDelegate
import unnamed.OverviewRankingBinder
import unnamed.PosOrderAmtBinder
import unnamed.StartupHelper
import unnamed.SummaryCardDelegate
import unnamed.TitleItemBinder
import unnamed.TopBrowseBinder
import unnamed.VisitorSourceBinder
import unnamed.observeInFragment

class AnalysisFragment : BaseMvvmFragment<FragmentAnalysisBinding, AnalysisVM>() {
    /**
     * Null until onCreate finds a value under "extras_period_type"; when set, initViews saves it
     * under "key_analysis".
     */
    private var periodType: PeriodType? = null
    /**
     * Kept in a field so the itemUpdates observer reaches the same adapter instance that is
     * attached to the RecyclerView.
     */
    private var adapter: MultiTypeAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The tag lookup uses the activity's fragment manager, not the child manager, so only a
        // fragment added there under this tag is removed. commitAllowingStateLoss lets the removal
        // commit even after the activity has saved its state.
        requireActivity().supportFragmentManager.run {
            findFragmentByTag("ranking_top5_fragment")?.let {
                beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }

    override fun initViews() {
        // persist the selected period under the fixed analysis key
        periodType?.let { DatacenterDataKV.savePeriodType("key_analysis", it) }

        // Clearing first keeps a repeated initViews from appending a second set of cards. The
        // order of these add calls is the on-screen order, and every item class added here needs a
        // matching register call below.
        viewModel.apply {
            items.clear()
            items.add(realtimeEntrance)
            items.add(TitleInfo(StartupHelper.getStringResource(R.string.Analytics_dashboard), false, TitleType.Overview))
            items.add(CalendarInfo())
            items.add(SummaryData())
            items.add(ExpandableCard(ConversionRateSummaryDelegate(ConversionCardModel())))
            // These four cards share one delegate class and differ only in the TYPE they chart.
            // Each starts with an empty point list until the view model fills it.
            items.add(ExpandableCard(OverviewLineChartDelegate().apply {
                viewModel = LineChartModel(0, null, TYPE.PayOrderAmt, emptyList(), null)
            }))
            items.add(ExpandableCard(OverviewLineChartDelegate().apply {
                viewModel = LineChartModel(0, null, TYPE.Uv, emptyList(), null)
            }))
            items.add(ExpandableCard(OverviewLineChartDelegate().apply {
                viewModel = LineChartModel(0, null, TYPE.Pv, emptyList(), null)
            }))
            items.add(ExpandableCard(OverviewLineChartDelegate().apply {
                viewModel = LineChartModel(0, null, TYPE.AvgOrderPmv, emptyList(), null)
            }))
            items.add(TopBrowseData())
            items.add(VisitorSourceData())
            items.add(RankData())
            items.add(PosOrderAmtData())

            // Set before refresh so that a full reset comes ahead of any insert or modify notices
            // the refresh produces.
            itemUpdates.value = NotifyRvRefresh(Op.ALL)
            //添加配置观察者
            ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).configObservable.observeForever(
                AnalysisReportConfigObserver(this)
            )

            refresh()
        }
        // page view tracking
        with(ETrackSingletonModule) { viewLifecycleOwner.reportPage("2924", "2925", "007") }

        binding.apply {
            list.apply {
                // Cards are updated only through range notifications, so no item animation runs.
                // setHasFixedSize tells the list that adapter changes do not alter its own size.
                itemAnimator = null
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = MultiTypeAdapter().apply {
                    // Inside this apply, a bare adapter would refer to the RecyclerView property,
                    // so the fragment field is assigned by its qualified name.
                    this@AnalysisFragment.adapter = this
                    // The adapter is given the view model's own list object, so the range
                    // notifications describe changes the view model made to that same list.
                    items = this@AnalysisFragment.viewModel.items
                    register(RealtimeEntranceAndReport::class.java, AnalysisReportDelegate())
                    register(TitleInfo::class.java, TitleItemBinder())
                    register(CalendarInfo::class.java, CalendarInfoBinder(this@AnalysisFragment))
                    register(ExpandableCard::class.java, OverviewCardBinder())
                    register(SummaryData::class.java, SummaryCardDelegate(this@AnalysisFragment))
                    register(TopBrowseData::class.java, TopBrowseBinder())
                    register(VisitorSourceData::class.java, VisitorSourceBinder())
                    register(RankData::class.java, OverviewRankingBinder())
                    register(PosOrderAmtData::class.java, PosOrderAmtBinder())
                }
                addItemDecoration(AnalysisItemDecoration())
                //开启ITEM的埋点上报
                with(ETrackSingletonModule) { this@apply.injectReport() }
            }

            swipeRefresh.apply {
                setColorSchemeResources(R.color.common_main_blue)
                //refresh
                setOnRefreshListener {
                    viewModel.refresh()
                }
            }
        }

        // observe
        observeInFragment(this, viewModel.loading) { loading ->
            binding.swipeRefresh.isRefreshing = loading
        }
        // For Op.ALL the list is reassigned. For INSERT the count passed is the size of
        // subList(position, position + count), which equals count but throws
        // IndexOutOfBoundsException if the range runs past the list end. For example, position 10
        // and count 2 on a 13-item list notify rows 10 and 11. Other operations are ignored.
        observeInFragment(this, viewModel.itemUpdates) { notifyUpdate ->
            when (notifyUpdate.operation) {
                Op.ALL -> {
                    adapter?.items = viewModel.items
                }
                Op.INSERT -> {
                    adapter?.notifyItemRangeInserted(
                        notifyUpdate.position,
                        viewModel.items.subList(notifyUpdate.position, notifyUpdate.position + notifyUpdate.count).size
                    )
                }
                Op.MODIFY -> {
                    adapter?.notifyItemRangeChanged(notifyUpdate.position, notifyUpdate.count)
                }
                else -> {}
            }
        }
        // Each SaveEvent from the time picker triggers the same refresh as pull-to-refresh, and
        // the observation ends with the view lifecycle.
        EventBus.get(TimePickerHelper.SaveEvent::class.java).observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.get("extras_period_type")
            .let {
                // A missing key, or a value that is not a PeriodType, makes the safe cast yield
                // null, so periodType keeps its previous value.
                periodType = it as? PeriodType ?: periodType
            }
        super.onCreate(savedInstanceState)
    }
}
