/*
 * Splits stores into not-activated and activated lists; either may be null.
 */
package com.eltator.shopmanage.api.model

data class ShopList(
        val notActivedStores: List<ShopInfo>?,
        /**
         * 可使用中的店铺
         */
        val activedStores: List<ShopInfo>?
)
