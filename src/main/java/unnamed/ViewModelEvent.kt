package unnamed

/**
 * Posted after one SKU's stock at one location was saved: the new sellable, on-hand, committed and
 * unavailable quantities, so open screens can update that row.
 */
data class ViewModelEvent(
    val skuId: String?,
    val locationId: String,
    val quantity: Int,
    val actualQty: Int,
    val promiseQty: Int,
    val unavailableQty: Int
)
