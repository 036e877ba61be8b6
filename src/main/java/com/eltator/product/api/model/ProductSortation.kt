package com.eltator.product.api.model

import java.io.Serializable

/**
 * Java serialization needs SortationInfo and every nested child to be Serializable too.
 */
class ProductSortation: Serializable {
    var sortation: SortationInfo? = null
    var children: List<ProductSortation>? = null
    var isFakeData: Boolean = false
    /** Whether the server reports the category out of sale (DiscountCustomerGetModule drops those). */
    var isOutonSale: Boolean = false
}
