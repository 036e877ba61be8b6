package unnamed

import com.eltator.product.api.model.PublishedScope
import com.eltator.product.databinding.GiftcardProductCreateFragmentBinding
import com.eltator.product.ui.GiftcardProductCreateFragment

/**
 * Receives the sales channels confirmed in the add-sales-channel dialog of the gift card product
 * screen and stores them in the product being edited; the screen follows the view model.
 * [kind] names the dialog action that opened it.
 */
class AddSalesChannelCallback(
    val fragment: GiftcardProductCreateFragment,
    val binding: GiftcardProductCreateFragmentBinding,
    val kind: Int
) : (List<PublishedScope>) -> Unit {
    override fun invoke(channels: List<PublishedScope>) {
        fragment.productEditVm.editChannelList(channels)
    }
}
