package unnamed

import android.view.View
import com.eltator.customer.databinding.CustomerItemCustomerInfoAddressBinding
import com.eltator.customer.databinding.CustomerItemCustomerInfoTagBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerInfoAddressVBData
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerTagsSortData
import com.eltator.customer.ui.adapter.vb.data.SortType

/**
 * Callbacks of the customer info rows, chosen by [kind]:
 * 18 ends an address "see more" load (first: the address row binding, second: its data),
 * 20 ends a tag "see more" load (first: the tag row binding, second: its data),
 * 22 takes the sort order picked for the tag manager (first: the sort row's data, second: its
 * [TagSortBinder]).
 */
class CustomerCallbacks(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            18 -> {
                val binding = first as CustomerItemCustomerInfoAddressBinding
                val data = second as CustomerInfoAddressVBData
                // The load is over (done or failed): the progress goes and the button comes back
                // while more addresses remain.
                data.isLoadingMore = false
                binding.customerInfoAddressSeeMoreLoadingPb.visibility = View.GONE
                binding.customerInfoAddressSeeMoreBtn.visibility = if (data.hasMore) View.VISIBLE else View.GONE
            }

            20 -> {
                val binding = first as CustomerItemCustomerInfoTagBinding
                val data = second as CustomerInfoTagData
                data.loadingMore = false
                binding.customerInfoTagSeeMoreLoadingPb.visibility = View.GONE
                binding.customerInfoTagSeeMoreBtn.visibility = if (data.hasMore) View.VISIBLE else View.GONE
            }

            22 -> {
                // The type is stored before the callback, so the callback sees the updated data.
                val data = first as CustomerManagerTagsSortData
                val binder = second as TagSortBinder
                val type = arg as SortType
                data.type = type
                binder.callback(type)
            }

            else -> throw IllegalArgumentException("CustomerCallbacks: unknown kind $kind")
        }
    }
}
