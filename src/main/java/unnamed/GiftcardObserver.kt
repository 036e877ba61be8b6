package unnamed

import com.eltator.product.databinding.GiftcardListFragmentBinding

/**
 * The gift card list's flag observers, by [kind]: 0 the list's loading flag (false when a load
 * ended, which stops the pull-to-refresh spinner), 1 a finished batch action (the select-all box
 * is cleared).
 */
class GiftcardObserver(
    val binding: GiftcardListFragmentBinding,
    val kind: Int
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        when (kind) {
            0 -> binding.swipeRefresh.isRefreshing = value == true
            else -> if (value == true) binding.cbSelectAll.isChecked = false
        }
    }
}
