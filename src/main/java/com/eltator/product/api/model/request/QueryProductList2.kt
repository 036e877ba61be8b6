/*
 * Models a paged product list query: page 1 of 50 by default, a filter Condition, a SortCondition,
 * and two flags that both default to true.
 */
package com.eltator.product.api.model.request

data class QueryProductList2(
    var pageNum:Int = 1,
    var pageSize:Int = 50,
    val condition: Condition = Condition(),
    val mightSkuBatchSearch:Boolean = true,
    val needSortation:Boolean = true,
    val sortCondition: SortCondition = SortCondition()
) {
    companion object{
        const val SEARCH_TYPE_NAME = "PRODUCT_NAME"
        const val SEARCH_TYPE_TEXT = "SEARCH_TXT"
    }
    /**
     * Every field except searchType and statusList starts null; searchType defaults to
     * SEARCH_TYPE_TEXT.
     */
    data class Condition(var soldOut:Boolean? = null, var sortationId:String? = null,  var searchType:String? = SEARCH_TYPE_TEXT, var keyword: String? = null, var statusList: List<Int>? = ALL, var publishedScopeList:List<String>? = null) {
        companion object {
            /**
             * Holds every ProductStatus code (0, 1 and 2) and is the default statusList, so an
             * unset Condition lists all three statuses.
             */
            val ALL = ProductStatus.values().map { it.status } as ArrayList
            val ONLY_SHELVES = arrayListOf(ProductStatus.SHELVES.status)
            val ONLY_NOT_SHELVES = arrayListOf(ProductStatus.NOT_SHELVES.status)
            val SAVE = arrayListOf(ProductStatus.SAVED.status)
        }
    }

    enum class ProductStatus(val status: Int) {
        NOT_SHELVES(0), SHELVES(1), SAVED(2)
    }

    /**
     * By default, sorting is by CREATE_TIME in DESC order.
     */
    data class SortCondition(val sortField: String = "CREATE_TIME", val sortType:String = "DESC")
}
