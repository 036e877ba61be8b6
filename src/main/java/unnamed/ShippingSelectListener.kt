package unnamed

/**
 * Told by a shipping option row (ShippingOptionDelegate) that it was tapped, with the adapter
 * position the row was bound at, so the shipping dialog can select that option.
 */
fun interface ShippingSelectListener {
    fun selectShipping(position: Int)
}
