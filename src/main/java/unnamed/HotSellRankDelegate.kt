package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.datacenter.api.model.RankingData
import com.eltator.home.databinding.ItemHomeHotSellRankBinding
import com.eltator.home.model.HotSellRank

/**
 * The home card of the best-selling products of the chosen period: a tag naming the period,
 * the ranked products (one [HotSellRankBinder] row each) and an empty hint when there are none.
 * The card has no jump target, so its goto button stays hidden.
 */
class HotSellRankDelegate : ItemDelegate<HotSellRank, ItemHomeHotSellRankBinding>(true) {

    override fun bind(holder: RecyclerView.ViewHolder, item: HotSellRank, position: Int) {
        val binding = (holder as BindingViewHolder2<*>).binding as ItemHomeHotSellRankBinding
        val context = binding.root.context
        val adapter = MultiTypeAdapter(item.rankList)
        adapter.register(RankingData::class.java, HotSellRankBinder())
        binding.tvTimeTag.text = when (item.periodType) {
            PeriodType.TODAY -> context.getString(R.string.Analytics_Today)
            PeriodType.YESTERDAY -> context.getString(R.string.Analytics_Yesterday)
            PeriodType.LAST_7_DAYS -> context.getString(R.string.Analytics_Past7Days)
            PeriodType.LAST_30_DAYS -> context.getString(R.string.Analytics_Past30Days)
            else -> ""
        }
        binding.rvInner.adapter = adapter
        binding.rvInner.layoutManager = LinearLayoutManager(context)
        binding.llEmpty.visibility = if (item.rankList.isEmpty()) View.VISIBLE else View.GONE
        binding.ivGoto.visibility = View.GONE
        binding.viewGotoHolder.visibility = View.GONE
    }
}
