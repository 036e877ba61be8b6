package unnamed

/** The body block of the discount detail: its text lines, in order. */
data class DiscountDetailData(val items: List<Any>)
