/*
 * Paged product keyword query, starting at page 1 with 20 per page, with nullable filters left
 * null by default.
 */
package com.eltator.admin.live.product.model.request

class QueryProductKeyList {

    var pageNum: Int = 1
    var pageSize: Int = 20
    var shelves: Boolean? = null
    var key: String? = null
    var sortationId: String? = null
    var salesId: String? = null
    var visible: Boolean? = null
    var spuIdList: List<String>? = null
}
