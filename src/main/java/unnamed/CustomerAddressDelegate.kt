/*
 * Binds one customer address row in a list. It shows the contact line from the view model, an
 * optional company line and the formatted address, and attaches a long-press handler for the row.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.databinding.CustomerManageItemSingleAddressBinding
import com.eltator.customer.ui.vm.CustomerDetailVM

class CustomerAddressDelegate(
    private val detailVM: CustomerDetailVM,
    /** Called on a long press with the row view and its address. */
    @JvmField val listener: ((View, UserProfileResponse.UserAddressDTO) -> Unit)?,
) : ItemDelegate<Any, CustomerManageItemSingleAddressBinding>(true) {

    /**
     * The holder and item are cast without checks, so this delegate must only receive
     * UserAddressDTO items in BindingViewHolder2 holders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val h = holder as BindingViewHolder2<*>
        val address: UserProfileResponse.UserAddressDTO = item as UserProfileResponse.UserAddressDTO
        val binding = h.binding as CustomerManageItemSingleAddressBinding
        binding.tvNamePhone.text = detailVM.formatContact(address)
        // Null and empty company strings both hide the line, so recycled rows never keep a stale
        // company.
        if (address.company.isNullOrEmpty()) {
            binding.tvCompany.setVisibility(View.GONE)
        } else {
            binding.tvCompany.text = address.company
            binding.tvCompany.setVisibility(View.VISIBLE)
        }
        binding.tvAddress.text = CustomerDetailVM.AddressFormatter.formatAddress(address)
        // Each bind installs a fresh LongClickDispatcher holding this delegate and the current
        // address, replacing any listener left from a recycled row.
        binding.root.setOnLongClickListener(LongClickDispatcher(1, this, address))
    }
}
