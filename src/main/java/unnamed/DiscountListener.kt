package unnamed

/** Told when a product discount is saved in OrderProductDiscountEditDialog: the discount type, its description and its value. */
interface DiscountListener {
    /** Receives the saved discount type, description and value (fixed amount or percent). */
    fun onDiscountComplete(discountType: String, discountDesc: String, discountValue: Long)
}
