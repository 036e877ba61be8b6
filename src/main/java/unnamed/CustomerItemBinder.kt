/*
 * Binds a customer row as first and last name joined by a space. A null part becomes empty, so a
 * null last name with first name "Ann" shows "Ann ". A non-ListCustomerVo item throws on the cast.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.eltator.customer.api.model.ListCustomerVo
import com.eltator.discount.databinding.DiscountCustomerNormalItemBinding

class CustomerItemBinder : ItemDelegate<Any, DiscountCustomerNormalItemBinding>() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        item as ListCustomerVo
        val binding = holder.binding as DiscountCustomerNormalItemBinding
        binding.customerLayout.nameTv.text = "${item?.firstName ?: ""} ${item?.lastName ?: ""}"
    }
}
