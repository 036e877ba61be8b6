package unnamed

/** Receives the draft discount when it is confirmed: the amount, its description and whether it may stack. */
typealias DiscountCallback = (amount: Long, description: String, discountable: Boolean) -> Unit
