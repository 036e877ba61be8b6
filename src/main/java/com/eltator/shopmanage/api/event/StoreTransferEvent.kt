/*
 * Broadcast event payload naming a store and the merchant IDs it moves between, with all three IDs
 * required non-null.
 */
package com.eltator.shopmanage.api.event

import unnamed.RouteMapping

@RouteMapping(url = "broadcast://merchant/store_transfer")
data class StoreTransferEvent(

    /**
     * 店铺 ID
     */
    val storeId: String,

    /**
     * 来源商户 ID
     */
    val sourceMerchantId: String,

    /**
     * 目标商户 ID
     */
    val targetMerchantId: String,
)
