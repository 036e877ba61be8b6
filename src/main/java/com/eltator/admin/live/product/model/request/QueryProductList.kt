/*
 * Paged product search request: a fixed Condition holds the main filters, and an optional
 * ExtCondition adds field comparisons joined by its mode.
 */
package com.eltator.admin.live.product.model.request

class QueryProductList {

    companion object {
        const val SEARCH_TYPE_NAME = "PRODUCT_NAME"
    }

    var pageNum: Int = 1
    var pageSize: Int = 20

    val condition = Condition()
    var excludeSpuSeqList: List<String>? = null
    var storeLanguage: String? = null
    var language: String? = null

    var extCondition: ExtCondition? = null

    class Condition {
        var keyword: String? = null
        var sortationId: String? = null
        /**
         * Defaults to true rather than null, unlike the other filters here.
         */
        var shelves: Boolean? = true

        var soldOut: Boolean? = null

        val publishedScopeList = arrayListOf("live")
        var searchType: String? = null
    }

    class ExtCondition {
        var mode = "AND"
        var elementList: List<Element>? = null

        class Element {
            /**
             * By default, each element compares this field with != against value.
             */
            var field = "sc_live_keywords.medium_sales_id"
            var operator = "!="
            var value: String? = null
        }
    }
}
