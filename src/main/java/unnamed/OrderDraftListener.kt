package unnamed

import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftCustomShippingData

/**
 * Told when the shipping row of the draft's amount cell is tapped, with the draft's current
 * delivery (its id, the shipping amount, its name and where the express type came from), so the
 * shipping picker can open on that choice.
 */
interface OrderDraftListener {
    operator fun invoke(deliverySeq: String?, shippingCost: Long?, deliveryName: String?, expressTypeSource: Int?)

    /**
     * The shipping dialog's result for a delivery plan or free shipping: its delivery id, the amount
     * (as text), its name and express type, passed on to [invoke].
     */
    fun onQueryShipping(deliverySeq: String?, shippingCost: String, deliveryName: String?, expressTypeSource: Int?) =
        invoke(deliverySeq, shippingCost.toLongOrNull(), deliveryName, expressTypeSource)

    /**
     * The shipping dialog's result for custom shipping (no delivery id): the amount (as text), the
     * entered name and the express type, passed on to [invoke].
     */
    fun queryCustomShipping(custom: OrderDraftCustomShippingData, shippingCost: String, deliveryName: String?, expressTypeSource: Int?) =
        invoke(custom.shippingId, shippingCost.toLongOrNull(), deliveryName, expressTypeSource)
}
