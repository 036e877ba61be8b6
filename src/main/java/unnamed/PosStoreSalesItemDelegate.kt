/*
 * Fills one row of a RecyclerView list of store sales with a one-based rank, the store name, the
 * formatted total sales and, for comparable entries only, a change rate.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.analysis.model.PosStoreSalesData
import com.eltator.datacenter.databinding.DatacenterItemPosOrderAmtBinding

class PosStoreSalesItemDelegate : ItemDelegate<Any, DatacenterItemPosOrderAmtBinding>(true) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // Both casts throw ClassCastException on any other holder or item type, so this delegate
        // only suits PosStoreSalesData rows.
        holder as BindingViewHolder2<*>
        item as PosStoreSalesData
        (holder.binding as DatacenterItemPosOrderAmtBinding).apply {
            // Position 0 shows rank 1.
            noTv.text = (position + 1).toString()
            storeNameTv.text = item.locationAddressName ?: "N/A"
            // A null total is formatted as 0.
            salesTv.text = PriceFormatter.format((item.totalSales ?: 0L).toString())
            rateTv.visibility = if (!item.isComparable) View.GONE else View.VISIBLE
            if (item.isComparable) {
                rateTv.bindChangeRate(item.rate)
            }
        }
    }
}
