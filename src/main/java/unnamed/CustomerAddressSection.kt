/*
 * Binds the customer-info address card: address rows, a see-more footer, AI-suggested addresses
 * and an add button. Each bind reads a CustomerInfoAddressVBData item and the shared
 * CustomerInfoVM, which holds the AI suggestions, the selected and editing addresses and the
 * load-more call. The footer follows isLoadingMore and hasMore. A see-more click sets
 * isLoadingMore itself, so a later rebind keeps the progress bar. Adding an address first clears
 * the view model's selection, then stacks CustomerAddressDetailFragment over the container.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.databinding.CustomerItemCustomerInfoAddressBinding
import com.eltator.customer.databinding.CustomerItemCustomerInfoAddressItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerInfoAddressVBData
import com.eltator.customer.ui.vm.CustomerInfoVM
import com.eltator.admin.R
import com.eltator.customer.ui.CustomerAddressDetailFragment

/**
 * @description 客户地址
 */
class CustomerAddressSection(
    val viewModel: CustomerInfoVM,
    val fragmentManager: FragmentManager
) : ItemDelegate<Any, CustomerItemCustomerInfoAddressBinding>() {

    /**
     * Expects a BindingViewHolder whose binding is CustomerItemCustomerInfoAddressBinding and an
     * item of CustomerInfoAddressVBData; anything else throws ClassCastException. Rows come from
     * data.addresses, while the empty check and the five-address limit use data.allAddresses.
     */
    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any,
        position: Int,
    ) {
        val viewHolder = holder as BindingViewHolder<*>
        val data = item as CustomerInfoAddressVBData
        val binding = viewHolder.binding as CustomerItemCustomerInfoAddressBinding
        val allAddresses: List<UserProfileResponse.UserAddressDTO> = data.allAddresses

        // With no addresses, the divider, rows and footer all hide; the AI branch below may still
        // turn the divider back on.
        if (allAddresses.isEmpty()) {
            binding.line1.visibility = View.GONE
            binding.customerInfoAddressRv.visibility = View.GONE
            binding.customerInfoAddressSeeMoreBtn.visibility = View.GONE
            binding.customerInfoAddressSeeMoreLoadingPb.visibility = View.GONE

        } else {
            binding.line1.visibility = View.VISIBLE
            binding.customerInfoAddressRv.visibility = View.VISIBLE
            // A fresh adapter is built on every bind, so the rows always match the current item.
            binding.customerInfoAddressRv.adapter =
                AddressListAdapter(data.addresses)

            // 底部区域
            if (data.isLoadingMore) {
                binding.customerInfoAddressSeeMoreLoadingPb.visibility = View.VISIBLE
            } else {
                if (data.hasMore) {
                    binding.customerInfoAddressSeeMoreBtn.visibility = View.VISIBLE
                    binding.customerInfoAddressSeeMoreLoadingPb.visibility = View.GONE
                    binding.customerInfoAddressSeeMoreBtn.clicks {
                        // The button hides and the progress shows while more addresses load.
                        viewModel.loadMoreAddress()
                        binding.customerInfoAddressSeeMoreBtn.visibility = View.GONE
                        binding.customerInfoAddressSeeMoreLoadingPb.visibility = View.VISIBLE
                        // Writing the flag into the item means a rebind before new addresses
                        // arrive lands in the loading branch instead of showing the button again.
                        data.isLoadingMore = true
                    }
                } else {
                    binding.customerInfoAddressSeeMoreBtn.visibility = View.GONE
                    binding.customerInfoAddressSeeMoreLoadingPb.visibility = View.GONE
                }
            }
        }

        //AI
        if (data.hasAIView) {
            val aiView = binding.customerInfoAddressAi
            val aiAddrData = viewModel.aiAddressData.value
            // Null or empty suggestions hide the AI view; when it is shown, it also turns the
            // divider on even if there are no saved addresses.
            if (aiAddrData != null && aiAddrData.isNotEmpty()) {
                binding.line1.visibility = View.VISIBLE
                aiView.visibility = View.VISIBLE
                aiView.setAddressData(aiAddrData)
                // Closing drops the suggestions, which hides this view.
                aiView.closeListener = { viewModel.aiAddressData.value = null }
                // A chosen suggestion opens the address form filled with it.
                aiView.selectAddressListener =
                    {
                        ActionDispatcher2(data, 4, this, aiView).invoke(it)
                    }
            } else {
                aiView.visibility = View.GONE
            }
        } else {
            binding.customerInfoAddressAi.visibility = View.GONE
        }

        //地址：添加
        binding.customerInfoAddressAddBtn.visibility =
            if (allAddresses.size < 5) View.VISIBLE else View.GONE
        // The add button shows only while allAddresses holds fewer than five entries, so four
        // entries show it and five hide it.
        binding.customerInfoAddressAddBtn.clicks {
            // A new address starts from an empty form.
            setSelectedAddresses()
            // add keeps the current fragment underneath, and addToBackStack lets Back remove the
            // form. commitAllowingStateLoss lets the commit run even after state is saved, but the
            // transaction is then not kept across state restoration.
            fragmentManager.beginTransaction().run {
                add(R.id.customer_flContainer, CustomerAddressDetailFragment(), "toAddAddress")
                addToBackStack(null)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Lists the rows given at construction and is never refreshed, so new data needs a new
     * adapter, which bindViewHolder builds on every bind.
     */
    inner class AddressListAdapter(val addresses: List<CustomerInfoAddressVBData.AddressItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = addresses.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                CustomerItemCustomerInfoAddressItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return BindingViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val viewHolder = holder as BindingViewHolder<*>
            val addressItem = addresses[position]
            val binding = viewHolder.binding as CustomerItemCustomerInfoAddressItemBinding
            binding.customerNamePhoneTv.text = addressItem.title
            binding.customerAddressTv.text = addressItem.content
            // A tap or a long press selects the address and opens its edit/delete pop-up; the long
            // press is consumed, so no click also fires for the same touch.
            binding.root.setOnClickListener(ClickDispatcher3(28, this@CustomerAddressSection, addressItem))
            binding.root.setOnLongClickListener(LongClickDispatcher(0, this@CustomerAddressSection, addressItem))
        }
    }


    // ==============================================================================================
    // 内部可变性API封装
    // ==============================================================================================
    companion object {
        /**
         * Both arguments default to null, so a bare call, like the one the add button makes,
         * clears both the selected and the editing address.
         */
        fun CustomerAddressSection.setSelectedAddresses(
            selectedAddress: UserProfileResponse.UserAddressDTO? = null,
            editingAddress: UserProfileResponse.UserAddressDTO? = null,
        ) {
            this.viewModel.selectedAddress = selectedAddress
            this.viewModel.editingAddress = editingAddress
        }
    }
}
