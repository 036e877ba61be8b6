/*
 * Holds the request for a paged product search. It has a page number and size, a Condition with
 * keyword, shelf, sold-out and group filters, an optional list of spuSeq values to exclude, and an
 * optional ExtCondition holding field, operator and value rules.
 */
package com.eltator.messagecenter2.model

/**
 * 查询商品列表请求
 */
class QueryProductList {
    /**
     * 1
     */
    var pageNum = 1

    /**
     * 50
     */
    var pageSize = 50

    val condition = Condition()

    var excludeSpuSeqList: List<String>? = null

    var language: String? = null

    /**
     * 店铺语言
     */
    var storeLanguage: String? = null


    class Condition {

        /**
         * 搜索关键字
         */
        var keyword: String? = null

        /**
         * 搜索类型
         */
        var searchType: String? = null

        /**
         * 在架
         */
        var shelves: Boolean? = null

        /**
         * Sold out
         */
        var soldOut: Boolean? = null

        /**
         * 分组ID
         */
        var sortationId: String? = null


        /**
         * Every new Condition starts with the single scope "mc". The reference is a val, so
         * callers can add to the list but cannot replace it.
         */
        val publishedScopeList: ArrayList<String> = arrayListOf("mc")
    }

    class ExtCondition {

        /**
         * mode
         */
        var mode: String = "AND"

        var elementList: List<Element>? = null


        /**
         * Each element defaults to a "!=" test on a fixed field, so usually only value must be
         * set.
         */
        class Element {
            /**
             * key field
             */
            var field = "sc_live_keywords.medium_sales_id"

            /**
             * !=
             */
            var operator = "!="

            /**
             * value
             */
            var value: String? = null
        }

    }

    var extCondition: ExtCondition? = null

    companion object {
        const val SEARCH_TYPE_NAME = "PRODUCT_NAME"
    }
}
