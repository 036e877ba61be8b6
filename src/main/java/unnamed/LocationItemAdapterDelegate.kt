/*
 * Binds location rows, showing each name and a check mark on the selected location, and reports
 * taps to the optional listener while storing the tapped item as selected.
 */
package unnamed

import android.view.View
import com.eltator.product.api.model.MyLocationListRsp
import com.eltator.product.databinding.ProductItemSelectLocationBinding

class LocationItemAdapterDelegate(val listener: ((MyLocationListRsp.LocationAddressResp) -> Unit)?) : ItemDelegate<MyLocationListRsp.LocationAddressResp, ProductItemSelectLocationBinding>() {

    override fun bindItem(holder: BindingViewHolder<ProductItemSelectLocationBinding>, item: MyLocationListRsp.LocationAddressResp, position: Int) {
        holder.binding.root.let {
            it.onClick {
                listener?.invoke(item)
                selected = item
            }
        }
        // A row matches the selection when both locationSeq and locationName are equal; the click
        // handler itself triggers no rebind.
        holder.binding.ivSelected.visibility = if (selected?.locationSeq == item.locationSeq && selected?.locationName == item.locationName) View.VISIBLE else View.GONE
        holder.binding.tvContent.text = item.locationName
    }

    /**
     * One value shared by all rows; null means no row is marked.
     */
    var selected: MyLocationListRsp.LocationAddressResp? = null

}
