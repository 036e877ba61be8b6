/*
 * Hot-product page kinds, each mapped to a fixed string code.
 */
package com.eltator.datacenter.api.model

// dataCenter HotProductPageEnum值
enum class HotProductPageType (val value: String) {
    OVERVIEW_HOT_PRODUCT_LIST("overview_list"),
    ANALYZE_HOT_PRODUCT_CARD("analyze_card_list"),
    DETAIL_SPU_PRODUCT_PAGE("detail_spu_list")
}
