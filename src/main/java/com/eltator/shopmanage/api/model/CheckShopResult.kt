/*
 * Shop-selection outcomes, with a helper mapping a Boolean onto them.
 */
package com.eltator.shopmanage.api.model

enum class CheckShopResult {

    // 去选择商店
    NEED_SELECT_SHOP,

    // 去选择服务商
    NEED_SELECT_EP,

    HAS_JOIN_SHOP;

    companion object {
        /**
         * Only true maps to HAS_JOIN_SHOP; false and null both give NEED_SELECT_SHOP, and
         * NEED_SELECT_EP is never returned.
         */
        fun getResultByBool(get: Boolean?): CheckShopResult {
            return if (get == true) HAS_JOIN_SHOP else NEED_SELECT_SHOP
        }
    }

}
