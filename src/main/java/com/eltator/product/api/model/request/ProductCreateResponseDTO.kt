/*
 * Mutable holder for a product creation response, where every field is nullable and starts as
 * null, so readers must null-check each value.
 */
package com.eltator.product.api.model.request

class ProductCreateResponseDTO {
    var businessId: String? = null

    /** 创建者 */
    var createBy: String? = null

    /** 创建时间 */
    var createTime: Long? = null

    /**
     * Elements are typed as Any, so a reader must cast them.
     */
    var failList: List<Any>? = null

    var hitBusinessTags: List<String>? = null

    /** 是否命中审核处罚 */
    var hitPunish: String? = null

    /** 命中审核处罚的类型 */
    var hitPunishType: String? = null

    /** 商品Id */
    var productId: String? = null

    var serialNo: String? = null

    /** sku列表 */
    var skuList: List<SaveSkuResponseDTO>? = null

    var spuSeq: String? = null

    /** 商品版本号 */
    var version: String? = null
}
