package unnamed

import android.view.View
import com.eltator.analysis.model.PosStoreSalesData
import com.eltator.analysis.ui.vb.PosOrderAmtData
import com.eltator.datacenter.databinding.DatacenterItemPosOrderAmtCardBinding

/**
 * The store sales card of the data centre (PosOrderAmtData, registered by AnalysisFragment): one
 * PosStoreSalesItemDelegate row per store, or the empty text when there are none.
 */
class PosOrderAmtBinder : ActionBindingAdapter<PosOrderAmtData, DatacenterItemPosOrderAmtCardBinding>() {

    override fun bindItem(
        holder: BindingViewHolder<DatacenterItemPosOrderAmtCardBinding>,
        item: PosOrderAmtData,
        position: Int
    ) {
        val binding = holder.binding
        val stores = item.data.orEmpty()
        binding.emptyView.visibility = if (stores.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (stores.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerView.adapter = MultiTypeAdapter().apply {
            register(PosStoreSalesData::class.java, PosStoreSalesItemDelegate())
            items = stores
        }
    }

    override fun onPrimaryAction(position: Int) {
    }

    override fun onSecondaryAction(position: Int) {
    }
}
