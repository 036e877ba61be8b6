/*
 * Request body pairing one product with its SKU list; with no arguments it holds an empty SKU list
 * and a listed product of type TEMPORARY priced 0.
 */
package com.eltator.order.api.model.draft

import androidx.annotation.Keep

@Keep
data class DraftProductCreateRequest(
    val skuList: ArrayList<SkuSaveBean> = arrayListOf(),
    val product: ProductInfo = ProductInfo()
) {
    @Keep
    class ProductInfo {
        // 商品价格
        var price = 0L

        // 商品名称
        var defaultTitle = ""

        // 是否上架, 上架为 true
        var shelves = true

        // 商品类型
        var customType = "TEMPORARY"
    }

    /**
     * Each SKU defaults to price 0, unlimited stock and listed.
     */
    @Keep
    class SkuSaveBean {
        // 价格
        var price = 0L

        // 是否无限库存
        var infiniteStock = true

        // 是否上架, 上架为 true
        var shelves = true
    }
}
