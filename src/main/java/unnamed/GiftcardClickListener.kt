package unnamed

import android.view.View
import com.eltator.product.ui.GiftcardListFragment

/**
 * Buttons of the gift card list, picked by [kind]: 0 disables the selected cards, 1 resends them,
 * 2 opens gift card product creation (permission-checked), 3 opens the send-gift-card screen.
 */
class GiftcardClickListener(
    private val fragment: GiftcardListFragment,
    private val kind: Int
) : View.OnClickListener, (View) -> Unit {

    override fun onClick(v: View) {
        invoke(v)
    }

    override fun invoke(v: View) {
        when (kind) {
            0 -> fragment.viewModel.disableSelected()
            1 -> fragment.viewModel.resendSelected()
            2 -> GiftcardListFragment.gotoCreateGiftcardProduct(fragment)
            3 -> ActivityRouteBuilder(fragment.requireContext(), "/activity/giftcard/create_gift_card").navigate()
        }
    }
}
