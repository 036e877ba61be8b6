package unnamed

import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.product.ui.GiftcardListFragment
import com.eltator.product.ui.stock.detail.StockProductDetailFragment
import com.eltator.product.ui.stock.detail.vm.StockProductDetailVm
import com.raltabex.giftcard.api.model.GiftCardSearchVo

/**
 * Fragment callbacks picked by [kind]:
 * 12 - right button ("Update") of the stock product detail title bar: asks to edit the SKU;
 * 25 - gift card rows: a row tapped in selection mode toggles its selection, a row tapped
 *      outside it opens the gift card in the gift card editor.
 */
class FragmentCallback(
    private val target: Any,
    private val kind: Int
) : GiftCardUiCallback, () -> Unit {

    override fun invoke() {
        when (kind) {
            12 -> {
                val fragment = target as StockProductDetailFragment
                (fragment.viewModel as StockProductDetailVm).requestToEditSku()
            }
        }
    }

    override fun onItemSelected(delegate: GiftCardItemDelegate, item: SelectItem<GiftCardSearchVo>) {
        if (kind == 25) {
            // the row has already flipped the flag; toggleSelection reads it as it was before the tap
            item.selected = !item.selected
            ((target as GiftcardListFragment).viewModel as AbsSelectVM<GiftCardSearchVo>).toggleSelection(item, null)
        }
    }

    override fun onItemClick(delegate: GiftCardItemDelegate, item: SelectItem<GiftCardSearchVo>) {
        if (kind == 25) {
            val fragment = target as GiftcardListFragment
            ActivityRouteBuilder(fragment.requireContext(), "/activity/giftcard/create_gift_card")
                .putParam("gift_card_id", item.item.giftCardId)
                .navigate()
        }
    }
}
