/*
 * Carries a mutable list of medium sales products; the list reference itself is never null.
 */
package com.eltator.admin.live.api.http.model

data class ProductKeywordList(
    val products: MutableList<MediumSalesProduct>
)
