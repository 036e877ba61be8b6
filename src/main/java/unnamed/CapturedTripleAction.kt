package unnamed

import android.view.View

/**
 * Clicks that need three captured values, chosen by [kind]:
 * 15 removes the customer of a new gift card ([target] the [GiftCardCustomerDelegate], [second]
 * the row's view holder, [third] the row's holder pair): the view model drops the buyer and the
 * row is bound again without one.
 */
class CapturedTripleAction(
    private val target: Any?,
    private val kind: Int,
    private val second: Any?,
    private val third: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            15 -> {
                val delegate = target as GiftCardCustomerDelegate
                delegate.viewModel.onBuyerSelected(null)
                delegate.bindCustomer(second as BindingViewHolder<*>, null, third as MultiKindHolder)
            }

            else -> throw IllegalArgumentException("CapturedTripleAction: unknown kind $kind")
        }
    }
}
