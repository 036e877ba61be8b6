/*
 * Binds a stock record's address header row. It passes the row's location info and locations to
 * StockRecordBinder2.bindAddress, together with a callback that runs the listener given at
 * construction. The casts throw if the row's item isn't a StockFlowHeaderItemData.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.product.api.model.StockFlowHeaderItemData
import com.eltator.product.databinding.StockRecordAddressItemBinding

class StockAddressItemBinder(val listener: () -> Unit) :
    ItemDelegate<Any, StockRecordAddressItemBinding>() {


    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val vbHolder = holder as BindingViewHolder<*>
        val addressItem = item as StockFlowHeaderItemData
        val binding = (vbHolder.binding as StockRecordAddressItemBinding)
        StockRecordBinder2.bindAddress(
            binding.addressLayout, addressItem.locationInfo
            , addressItem.locations
        ) {
            // A tap on the location row hands over to the listener (the location picker).
            listener()
        }
    }

}
