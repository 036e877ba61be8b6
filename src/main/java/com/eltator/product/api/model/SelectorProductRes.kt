/*
 * Response model for a paged product-selector list: page metadata plus nullable product entries,
 * each holding nullable SKUs that carry attribute pairs. Products render their price range through
 * PriceFormatter, and SKUs build a display name from their attribute value names.
 */
package com.eltator.product.api.model

import unnamed.PriceFormatter

data class SelectorProductRes(
    val pageNum: Int?,
    // 每页商品数量
    val pageSize: Int?,
    // 是否还有更多数据
    val hasNext: Boolean?,
    // 总商品数
    val total: Long?,
    // 商品列表
    val data: MutableList<SelectorProduct?>?
) {

    data class SelectorProduct(
        // 商品id
        val productId: String?,

        //商品名称
        val title: String?,

        // 图片
        val imageList: MutableList<String>?,

        // 是否上架：true=上架  false=下架
        val shelves: Boolean?,
        // 最小价格(分)
        val productMinPrice: Long?,
        // 最大价格（分）
        val productMaxPrice: Long?,
        // 商品层库存
        var stock: Long?,
        // 是否追踪库存
        var trackerStock: Boolean?,
        // 是否允许超卖（`false=不允许` `true=允许`）
        var allowOversold: Boolean?,

        // 商品sku信息
        var skuList: MutableList<SelectorSku?>?,

        // 是否无规格：true是无、false是有
        val noAttribute: Boolean
    ) {
        /**
         * Returns one formatted price when min and max match; otherwise it returns "min ~ max",
         * with a null side left empty. For example, a null min and a max of 500 yield " ~ "
         * followed by the formatted 500.
         */
        fun priceDisplay(): String {
            // Two nulls also count as equal, so this branch returns an empty string.
            if (productMaxPrice == productMinPrice) {
                return productMaxPrice?.let { PriceFormatter.formatPrice(it) } ?: ""
            }

            return (productMinPrice?.let { PriceFormatter.formatPrice(it) } ?: "") +
                    " ~ " +
                    (productMaxPrice?.let { PriceFormatter.formatPrice(it) } ?: "")
        }

        data class SelectorSku(
            // skuId
            val skuId: String?,
            // 商家编码
            val itemNo: String?,
            // 价格(分)
            val price: String?,
            // 图片
            val imageList: MutableList<String>?,
            // sku层库存
            var stock: Long?,
            var infinite: Boolean?,
            // 是否允许超卖
            var allowOversold: Boolean?,
            // skuAttribute 属性信息
            var skuAttributeList: MutableList<SkuAttribute>?

        ) {
            /**
             * Joins the attribute value names in list order. A null attribute list gives "", and a
             * null value name still keeps its separators, so "Red", null, "XL" with "/" gives
             * "Red//XL".
             */
            fun name(separator: String): String {
                var name = ""
                // The separator goes before every entry except the first, so the result never
                // starts or ends with one.
                skuAttributeList?.forEachIndexed { index, skuAttribute ->
                    if (index > 0) {
                       name += separator
                    }

                    name += skuAttribute.attributeValueName ?: ""
                }

                return name
            }

            data class SkuAttribute(
                // 规格id
                val attributeId: String?,
                // 规格名称
                val attributeName: String?,
                // 规格值id
                val attributeValueId: String?,
                // 规格值名称
                val attributeValueName: String?,
                // 是否在售
                val sale: Boolean?,
                // 是否隐藏
                val hidden: Boolean?
            )
        }
    }
}
