package unnamed

import com.eltator.product.ui.GiftcardListFragment

/**
 * Callbacks of the gift card list, picked by [kind]: 5 answers whether the list is in selection
 * (edit) mode, 0 retries / continues loading the next page from the load-more footer.
 * The result type follows the callback it is passed as (Boolean for 5, Unit for 0).
 */
class GiftcardItemCallback<R>(
    private val fragment: GiftcardListFragment,
    private val kind: Int
) : () -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R {
        val result: Any = when (kind) {
            5 -> fragment.viewModel.loading2.value == true
            else -> {
                fragment.viewModel.loadMore()
                Unit
            }
        }
        return result as R
    }
}
