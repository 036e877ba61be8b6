package unnamed

/** A row of a discount group list, under the name the discount-code search page uses. */
typealias DiscountGroupViewItem = BaseDiscountItem
