package unnamed

/**
 * Told when the shipping row of the draft's amount cell is tapped, with the draft's current
 * delivery (its id, the shipping amount, its name and where the express type came from), so the
 * shipping picker can open on that choice.
 */
interface OrderDraftListener {
    operator fun invoke(deliverySeq: String?, shippingCost: Long?, deliveryName: String?, expressTypeSource: Int?)
}
