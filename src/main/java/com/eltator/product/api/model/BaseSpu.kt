/*
 * Open base model of product-level fields, all mutable and nullable so a partly filled product can
 * be held. Most start as null, meaning unset; shelves starts true and allowOversold starts false,
 * so a fresh instance already has those two set. Being open, it can be subclassed to add more
 * fields.
 */
package com.eltator.product.api.model

open class BaseSpu {
    var brandValue: String? = null
    var categoryId: String? = null
    var currency: String? = null
    var customType: String? = null
    var defaultSubTitle: String? = null
    var defaultTitle: String? = null
    var infiniteStock: Boolean? = null  //是否无限库存
    var inquiry: Boolean? = null
    var status: Int? = null  //商品状态
    var logisticsType: LogisticsType? = null  //物流属性
    var media: List<Media>? = null  //图片/视频
    var originPrice: Long? = null
    var payFilter: List<String>? = null
    var price: Long? = null
    var productType: Int? = null
    var saleMax: Int? = null
    var saleMin: Int? = null
    var shippingFilter: List<String>? = null
    var source: ProductSource? = null
    var spuNo: String? = null  //款号
    var sortations: List<String>? = null
    var tags: List<String>? = null
    var templatePath: String? = null
    var uniqueKeyList: List<String>? = null
    var weight: Double? = null
    var weightUnit: WeightUnit? = null
    var shelves: Boolean? = true //是否上架 初始化为true

    /**
     * Starts false rather than null, so a new instance reads as not allowing oversold until it is
     * changed.
     */
    var allowOversold: Boolean? = false

}
