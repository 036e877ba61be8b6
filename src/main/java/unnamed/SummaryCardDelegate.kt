/*
 * Binds SummaryData into a card that pairs a tab layout with a view pager of chart pages, and
 * reports tracking events for the card's two actions. The first bind on a view creates the pager
 * adapter, configures paging and attaches a two-tab adapter. Later binds reuse that adapter and
 * pass the new data to each of its fragments through bindChart. The only state is the adapter
 * stored on the view, so whether a bind sets up the card or refreshes it depends on whether that
 * view was bound before.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.analysis.model.SummaryData
import com.eltator.analysis.ui.AnalysisFragment
import com.eltator.analysis.ui.tab.OverviewTabLayoutData
import com.eltator.datacenter.databinding.ItemSummaryCardBinding
import com.eltator.etrack.api.interfaces.ETrackModule
import com.eltator.analysis.ui.tab.OverviewTabAdapter
import java.util.Objects

class SummaryCardDelegate(val analysisFragment: AnalysisFragment) :
    ActionBindingAdapter<Any, ItemSummaryCardBinding>() {
    /**
     * The tab list is built once per delegate from the fragment's strings, with id 0 for the
     * trading trend and id 1 for the visit trend. Calling getString here requires the fragment to
     * be attached when the delegate is constructed.
     */
    val tabLayoutDataList = arrayListOf<OverviewTabLayoutData>(
        OverviewTabLayoutData(
            0,
            Objects.requireNonNull(analysisFragment.getString(R.string.Analytics_TradingTrend))
        ),
        OverviewTabLayoutData(
            1,
            Objects.requireNonNull(analysisFragment.getString(R.string.Analytics_VisitTrend))
        )
    )

    override fun bind(holder: RecyclerView.ViewHolder, value: Any, position: Int) {
        val bindingHolder = holder as BindingViewHolder<*>
        val item = value as SummaryData
        val binding: ItemSummaryCardBinding = bindingHolder.binding as ItemSummaryCardBinding
        val adapter = binding.viewPager.adapter
        // A null adapter marks a view that is not yet set up. The current item seeds the new
        // SummaryPagerAdapter, and the early return skips the bindChart refresh.
        if (adapter == null) {
            binding.viewPager.adapter = SummaryPagerAdapter(analysisFragment, item)
            binding.viewPager.offscreenPageLimit = 1
            // Swiping is disabled, so pages change only from code.
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.setPageTransformer(ViewPagerTransformer(1))
            binding.tabLayout.setAdapter(
                OverviewTabAdapter(
                    tabLayoutDataList,
                    TabPageBinder(binding, 0)
                )
            )
            return
        } else {
            // This assumes any existing adapter is the SummaryPagerAdapter set in the branch
            // above; each of its fragments redraws from the new item.
            val pagerAdapter = binding.viewPager.adapter!! as SummaryPagerAdapter
            pagerAdapter.fragments.forEach {
                it.bindChart(item)
            }
        }
    }

    /**
     * Both actions report the same page and module codes and ignore position. The secondary action
     * sends an expose event and the primary action a custom event, each with its own event id.
     */
    override fun onSecondaryAction(position: Int) {
        ETrackSingletonModule.reportExposeEvent(
            eventId = "2930",
            pageName = "007",
            module = "001"
        )
    }

    override fun onPrimaryAction(position: Int) {
        ETrackSingletonModule.reportCustomEvent(
            eventId = "2931",
            pageName = "007",
            module = "001"
        )
    }
}
