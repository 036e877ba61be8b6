/*
 * Binds the ranking card of the data overview. When the stored hot-product-tip flag allows it,
 * bind remembers the title view as the tip anchor, and it wires the check-all link. The primary
 * action reports a custom tracking event. The secondary action posts HotProductTipRunnable on the
 * remembered view, if one is set, and reports an expose event.
 */
package unnamed

import com.eltator.analysis.model.RankData
import com.eltator.analysis.ui.vb.overview.HotProductTipRunnable
import com.eltator.baseui.view.DashLineTextView
import com.eltator.datacenter.databinding.DatacenterOverviewRankingBinding
import com.eltator.datacenter.timepicker.DatacenterDataKV

class OverviewRankingBinder :
    ActionBindingAdapter<RankData, DatacenterOverviewRankingBinding>() {

    var tipView: DashLineTextView? = null

    override fun bindItem(
        holder: BindingViewHolder<DatacenterOverviewRankingBinding>,
        item: RankData,
        position: Int
    ) {
        val binding = holder.binding

        val periodType = DatacenterDataKV.periodType

        // The flag defaults to true, so the title is kept as the anchor until the stored value
        // becomes false. Nothing here clears tipView afterwards.
        if (DatacenterDataKV.lazyHolder.value.kv.getBoolean(
                "need_show_hot_product_tip",
                true
            )
        ) {
            tipView = binding.titleTv
        }

        // "Check all" opens the hot product ranking (ActionClickListener4 action 13).
        binding.checkAllTv.onClick(ActionClickListener4(13))
    }

    override fun onPrimaryAction(binderIndex: Int) {
        DatacenterTrack.reportCustomEvent(
            "2946",
            "007",
            "008"
        )
    }

    override fun onSecondaryAction(binderIndex: Int) {
        tipView?.let { it.post(HotProductTipRunnable(this, it)) }
        DatacenterTrack.reportExposeEvent("2945", "007", "008")
    }
}
