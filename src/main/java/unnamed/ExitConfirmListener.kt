package unnamed

import com.eltator.product.ui.GiftcardProductCreateFragment

/**
 * Right button of the giftcard screen's "cancel edit" confirm dialog: leaving without saving
 * closes the host activity. [kind] is the action code the caller tags the listener with.
 */
class ExitConfirmListener(
    val fragment: GiftcardProductCreateFragment,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
