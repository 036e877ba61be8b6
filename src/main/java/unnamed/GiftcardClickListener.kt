package unnamed

import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.product.ui.GiftcardListFragment

/**
 * Buttons of the gift card list, picked by [kind]: 0 disables the selected cards, 1 resends them
 * (each once confirmed), 2 opens gift card product creation (permission-checked), 3 opens the
 * send-gift-card screen.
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
            0 -> ask(R.string.giftcard_list_disable_ask, R.string.giftcard_disable_confirm, R.string.giftcard_disable_confirm_content) { fragment.viewModel.disableSelected() }
            1 -> ask(R.string.giftcard_list_resend_ask, R.string.giftcard_list_resend) { fragment.viewModel.resendSelected() }
            2 -> GiftcardListFragment.gotoCreateGiftcardProduct(fragment)
            3 -> ActivityRouteBuilder(fragment.requireContext(), "/activity/giftcard/create_gift_card").navigate()
        }
    }

    /** Asks [title] (with [content] below it, if any), and runs [action] from the right button, which reads [button]. */
    private fun ask(title: Int, button: Int, content: Int? = null, action: () -> Unit) = ConfirmDialog().apply {
        arguments = Bundle().apply { putString("title", fragment.getString(title)); content?.let { putString("content", fragment.getString(it)) } }
        hideContent = content == null
        rightButtonText = fragment.getString(button)
        leftClickListener = action
    }.show(fragment.requireContext())
}
