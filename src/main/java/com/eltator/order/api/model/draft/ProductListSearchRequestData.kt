/*
 * Holds a paged product search request whose mutable fields carry defaults, so callers create an
 * instance and set only what they need. Nested Condition and SortCondition group further options,
 * and each starts with its fields unset.
 */
package com.eltator.order.api.model.draft

/**
 * Defaults ask for page 1 with a page size of 3 and request SKU data and SKU attributes; every
 * remaining option starts null.
 */
class ProductListSearchRequestData(
    var pageNum: Int = 1,
    var pageSize: Int = 3,
    var condition: Condition? = null,
    var sortCondition: SortCondition? = null,
    var needSku: Boolean = true,
    var needSkuAttributes: Boolean = true,
    var needSortation: Boolean? = null,
    var pickupId: String? = null,
    var precise: Boolean? = null,
) {
    /**
     * searchType defaults to PRODUCT_NAME and keyword to an empty string; every other field starts
     * null.
     */
    class Condition {
        // 搜索类型
        var searchType: String = "PRODUCT_NAME"
        /**
         * 搜索关键字
         */
        var keyword: String = ""
        /**
         * 开始时间
         */
        var createTime: Long? = null
        /**
         * 开始价格
         */
        var startPrice: Long? = null
        /**
         * 结束价格
         */
        var endPrice: Long? = null
        /**
         * 价格区间
         */
        var priceRange: ArrayList<Long>? = null

        /**
         * 查询分类
         */
        var sortationId: String? = null;

        /**
         * 标签名称
         */
        var tagNames: ArrayList<String>? = null;

        /**
         * 没有标签
         */
        var withNoTag: Boolean? = null;

        /**
         * 是否上架
         */
        var shelves: Boolean? = null;
        /**
         * 是否售罄
         */
        var soldOut: Boolean? = null;

        var publishedScopeList: ArrayList<String>? = null;
    }

    /**
     * Every sort option starts null, including both SPU sequence lists.
     */
    class SortCondition {
        var sortField: String? = null
        var sortType: String? = null
        var showCount: Boolean? = null
        var sortByTradeLogistics: Boolean? = null
        var excludeSpuSeqList: ArrayList<String>? = null
        var includeSpuSeqList: ArrayList<String>? = null
        var excludeSortationId: String? = null;
    }
}
