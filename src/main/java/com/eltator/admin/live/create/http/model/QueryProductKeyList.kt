/*
 * Mutable query for a paged product search, starting at page 1 with 20 items, with every filter
 * defaulting to null.
 */
package com.eltator.admin.live.create.http.model

class QueryProductKeyList {
    var pageSize = 20
    var pageNum = 1
    var sortationId: String? = null
    var salesId: String? = null
    var shelves: Boolean? = null     // 是否上架
    var visible: Boolean? = null
    var spuIdList: MutableList<String>? = null
    var key: String? = null
}
