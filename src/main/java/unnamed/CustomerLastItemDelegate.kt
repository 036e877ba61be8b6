/*
 * Binds a DiscountCustomerLastItem row: shows the customer's full name and makes the line view
 * invisible.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.discount.databinding.DiscountCustomerLastItemBinding

class CustomerLastItemDelegate() : ItemDelegate<Any, DiscountCustomerLastItemBinding>() {

    override fun onBindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // Both casts throw if another holder or item type arrives.
        holder as BindingViewHolder<DiscountCustomerLastItemBinding>
        item as DiscountCustomerLastItem
        val customer = item.customer
        holder.binding.apply {
            customerLayout.apply {
                // A null name part becomes empty, so a missing first name leaves a leading space.
                nameTv.text = "${customer.firstName ?: ""} ${customer.lastName ?: ""}"
            }
            customerLayout.line.visibility = View.INVISIBLE
        }
    }

}
