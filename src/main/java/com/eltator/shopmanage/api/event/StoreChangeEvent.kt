/*
 * Broadcast event payload, bound to its RouteMapping URL, identifying a merchant's store and the
 * fields that changed.
 */
package com.eltator.shopmanage.api.event

import unnamed.RouteMapping

@RouteMapping(url = "broadcast://merchant/store_change")
data class StoreChangeEvent(
    val merchantId: String? = null,
    val storeId: String? = null,
    val handle: String? = null,
    val changedFields: MutableList<String> = mutableListOf(),
) {

    enum class StoreChangeType(val value: String) {
        TIME_ZONE("timezone")
    }
}
