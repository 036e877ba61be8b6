package unnamed

import com.eltator.order.databinding.OrderItemDraftCustomFregihtBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftCustomShippingData
import com.eltator.order.ui.view.OrderKeywordsEditView

/**
 * The edit callbacks of the custom shipping row (DraftCustomShippingDelegate), made by the add
 * shipping dialog [target]; [kind] picks which edit. Kind 0 (amount edited) gets the row's item,
 * the amount input, the holder and the position, and stores the typed cost in hundredths, read
 * as the discount's amount is (unreadable text is stored as 0). Kind 1 (name edited) gets
 * the item, the holder, the row binding and the position, and stores the typed name.
 */
class Callback4(val target: Any?, val kind: Int) : (Any?, Any?, Any?, Int) -> Unit {
    override fun invoke(first: Any?, second: Any?, third: Any?, position: Int) {
        val shipping = first as OrderDraftCustomShippingData
        when (kind) {
            0 -> shipping.cost = PriceFormatter.parseLongOrNull((second as OrderKeywordsEditView).keywords) ?: 0L
            else -> shipping.desc = (third as OrderItemDraftCustomFregihtBinding).edtName.keywords
        }
    }
}
