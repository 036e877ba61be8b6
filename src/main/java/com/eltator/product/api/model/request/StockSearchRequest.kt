/*
 * Holds the parameters of a paged stock search: the page position, a nested condition with
 * keyword, tags, quantity range and sort settings, and optional filters for actual, unavailable
 * and promise quantities. The condition stores the enum keys as plain strings, so by default it
 * searches by product name and sorts by Quantity in ascending order.
 */
package com.eltator.product.api.model.request

/**
 * Nothing here checks that pageNum or pageSize is positive, and pageSize may be null.
 */
data class StockSearchRequest(
    var pageNum: Int = 1,
    val pageSize: Int? = 20,
    var condition: QueryCondition = QueryCondition(),
    var mightSkuBatchSearch: Boolean? = true, //是否可能是批量SKU搜索
    var locationId: String? = null,
    var statusList: List<Int>? = null,
    var itemBarCode: String? = null
) {
    data class QueryCondition(
        var sortationId: String? = null,
        var searchType: String? = SearchType.NAME.key, //搜索类型,值为：商品SKU\商品名称
        var keyword: String? = null, //搜索关键字
        var tagNames: List<String>? = null, //标签名称
        var minQuantity: Int? = null, //库存范围-最小值
        var maxQuantity: Int? = null, //库存范围-最大值
        var sortField: String? = SortField.Quantity.key, //排序字段，默认Quantity
        var sortType: String? = SortType.ASC.key, //排序方式 (ASC升序/DESC降序) 默认升序
        var publishedScopeList: List<String>? = null,
        var customCategoryIdList: List<String>? = null, //自定义分类ID列表
        var actualCondition: StockCondition? = null, //实际数量筛选条件
        var unavailableCondition: StockCondition? = null, //不可售数量筛选条件
        var promiseCondition: StockCondition? = null, //可承诺售卖数量筛选条件
    )

    /**
     * Only selectType is required, and nothing here checks that minQuantity is at most
     * maxQuantity.
     */
    data class StockCondition(
        val selectType: Int,            // 选择类型
        val quantity: Int? = null,      // 库存数量
        val maxQuantity: Int? = null,   // 数量范围的最大值
        val minQuantity: Int? = null    // 数量范围的最小值
    )

    /**
     * searchType stores the key, not the constant's name, so SKU is sent as "ITEM_NO".
     */
    enum class SearchType(val key: String) {
        NAME("PRODUCT_NAME"),
        SKU("ITEM_NO")
    }

    /**
     * Quantity is the default sort field, and its key is the only one not in upper case.
     */
    enum class SortField(val key: String) {
        Quantity("Quantity"),
        ITEM_NO("ITEM_NO"),
        PRODUCT_ID("PRODUCT_ID"),
        PRODUCT_NAME("PRODUCT_NAME"),
        ACTUAL_QTY("ACTUAL_QTY"),
        PROMISE_QTY("PROMISE_QTY"),
        UNAVAILABLE_QTY("UNAVAILABLE_QTY")
    }

    enum class SortType(val key: String) {
        ASC("ASC"),
        DESC("DESC")
    }
}
