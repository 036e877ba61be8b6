/*
 * Builds a mutable product list query: paging starts at page 1 with 50 items, and the filters sit
 * in a nested Condition.
 */
package com.eltator.product.api.model.request

class QueryProductList {
    var excludeSpuSeqList: List<String>? = null
    var language: String? = null
    var storeLanguage: String? = null
    var pageNum: Int = 1
    var pageSize: Int = 50

    /**
     * The same Condition stays with the query for its whole life, so callers set its fields rather
     * than replace it.
     */
    val condition: Condition = Condition()

    class Condition {
        var keyword: String? = null
        var publishedScopeList: List<String>? = null
        var searchType: String? = null
        var shelves: Boolean? = null
        var soldOut: Boolean? = null
        var sortationId: String? = null
    }

    companion object {
        const val SEARCH_TYPE_NAME: String = "PRODUCT_NAME"
    }
}
