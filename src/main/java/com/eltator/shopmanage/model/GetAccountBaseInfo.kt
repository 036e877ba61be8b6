/*
 * Pairs a store handle with a store id; both are nullable, but each must be passed.
 */
package com.eltator.shopmanage.model

data class GetAccountBaseInfo(
    val storeHandle: String?,
    val storeId: String?
)
