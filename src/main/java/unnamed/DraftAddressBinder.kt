/*
 * Fills one draft-address row. When the item has data, its title and content each appear in their
 * own view only when non-empty. Without data, the content alone is shown in the user-info view. A
 * click passes the item to the optional viewModel callback.
 */
package unnamed

import android.view.View
import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.databinding.OrderItemDraftSelectAddressBinding

class DraftAddressBinder : ItemDelegate<DraftCustomerAddressInfo, OrderItemDraftSelectAddressBinding>() {
    var viewModel : DraftAddressCallback ?=null
    override fun onBindItem(holder: BindingViewHolder2<OrderItemDraftSelectAddressBinding>, item: DraftCustomerAddressInfo, position: Int) {
        holder.binding.run {
            if(item.data != null){
                if(item.title.isNotEmpty()){
                    userInfo.text = item.title
                    this.userInfo.visibility = View.VISIBLE
                }else{
                    this.userInfo.visibility = View.GONE
                }
                if(item.content.isNotEmpty()){
                    this.addressInfo.visibility = View.VISIBLE
                    addressInfo.text = item.content
                }else{
                    this.addressInfo.visibility = View.GONE
                }
            }else{
                this.userInfo.visibility = View.VISIBLE
                this.addressInfo.visibility = View.GONE
                userInfo.text = item.content
            }
            root.setOnClickListener {
                viewModel?.invoke(item)
            }
            // Visibility is set on every bind, so a recycled row at a later position does not keep
            // the first row's selection marker.
            selectView.visibility = if(position == 0)View.VISIBLE else View.GONE
        }
    }
}
