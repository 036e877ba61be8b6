/*
 * Extends BaseSpu with store, merchant and timing fields, price bounds, sortation links and two
 * nested detail objects, all mutable and defaulting to null.
 */
package com.eltator.product.api.model

class Spu: BaseSpu() {
    var spuSeq: String? = null
    var storeId: String? = null
    var merchantId: String? = null
    var createTime: Long? = null
    var updateTime: Long? = null
    var upTime: Long? = null
    var downTime: Long? = null
    var sortationIds: List<String>? = null
    var productPrice: Long? = null
    var productMaxPrice: Long? = null
    var productMinPrice: Long? = null
    var spuExt: SpuExt? = null
    var extraData: SpuExtraData? = null
    var risk: Int? = null
}
