package unnamed

import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.customer.databinding.CustomerActivityCustomerInfoBinding
import com.eltator.customer.databinding.CustomerMetafieldFragmentBinding
import com.eltator.customer.ui.vm.CustomerMetaFieldListLoader

/**
 * One-argument callbacks of the customer screens; [kind] picks the screen:
 * - 17: the customer info page's profile load finished (the argument is its failure cause, or
 *   null): the page shows its content, or the error state on a failure.
 * - 25: the metafield list's load-more state changed: the progress shows while a page loads, and
 *   the "more" button offers the next page, or, once everything is loaded and there are more than
 *   three fields, collapsing and expanding the list.
 */
class CapturingLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            17 -> {
                val binding = first as CustomerActivityCustomerInfoBinding
                binding.customerInfoSsl.setViewState(if (arg == null) 0 else 1)
            }
            25 -> {
                val binding = first as CustomerMetafieldFragmentBinding
                val loader = second as CustomerMetaFieldListLoader
                when (arg as LoadMoreStatus?) {
                    LoadMoreStatus.LOADING -> {
                        binding.loading.visibility = View.VISIBLE
                        binding.more.visibility = View.GONE
                    }
                    LoadMoreStatus.NO_MORE -> {
                        binding.loading.visibility = View.GONE
                        // Nothing to collapse while all fields fit in the short list.
                        val all = maxOf(loader.dataList.size, loader.cachedItems.size)
                        binding.more.visibility = if (all > 3) View.VISIBLE else View.GONE
                    }
                    null -> {
                        binding.loading.visibility = View.GONE
                        binding.more.visibility = View.GONE
                    }
                    else -> {
                        // More pages, or a failed page to try again.
                        binding.loading.visibility = View.GONE
                        binding.more.visibility = View.VISIBLE
                        binding.more.setText(R.string.Store_ViewMore)
                    }
                }
            }
        }
    }
}
