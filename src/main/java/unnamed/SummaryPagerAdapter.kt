/*
 * Serves two chart pages from fragments created once up front and reused. createFragment sets
 * chartMode to the page position, 0 or 1, and attaches the shared summary before returning.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eltator.analysis.model.SummaryData
import com.eltator.analysis.ui.AnalysisFragment
import com.eltator.analysis.ui.SummaryLineChartFragment

class SummaryPagerAdapter(
    fragment: AnalysisFragment,
    val summary: SummaryData
) : FragmentStateAdapter(fragment) {

    internal val fragments: Array<SummaryLineChartFragment> = Array(2) {
        SummaryLineChartFragment()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position].apply {
        chartMode = position
        data = summary
    }
}
