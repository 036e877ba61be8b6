/*
 * Describes a paged product selection request. The primary constructor carries the search text,
 * identifiers, sortation id list and include flags, and all of them are optional except pageNum.
 * Six more filters are mutable body properties. They can be set directly or through the secondary
 * constructor, which maps the picker's page, size and search text to pageNum, pageSize and
 * keyword.
 */
package com.eltator.product.api.model.request

data class SelectorProductReq(
    val pageNum: Int,
    val pageSize: Int = 20,
    val title: String? = null,
    val itemNo: String? = null,
    val productId: String? = null,
    val sortationIdList: List<String>? = null,
    val needAttribute: Boolean? = null,
    val needSku: Boolean? = null,
    val needStock: Boolean? = null,
    val keyword: String? = null,
    val showWithSpuType: Boolean? = null,
    val showWithOutRetail: Boolean? = null,
    val showGiftDT: Boolean? = null
) {
    // The product picker's filters (the order draft's product selection sends them).
    var collectionId: String? = null
    /**
     * collectionId and these filters sit outside the primary constructor, so the data class's
     * equals, hashCode, toString and copy ignore them, and a copy starts them as null.
     */
    var terminalCriteria: String? = null
    var productTypeList: List<String>? = null
    var singleCheckCollection: Boolean? = null
    var listAllProduct: Boolean? = null
    var productBanType: Boolean? = null

    /** The picker's form: page [pageNo], [searchInputText] as the keyword, and its filters. */
    constructor(
        pageNo: Int,
        pageSize: Int,
        searchInputText: String?,
        collectionId: String?,
        terminalCriteria: String?,
        productTypeList: List<String>?,
        singleCheckCollection: Boolean?,
        listAllProduct: Boolean?,
        productBanType: Boolean?
    ) : this(pageNum = pageNo, pageSize = pageSize, keyword = searchInputText) {
        // These assignments run after the primary constructor, so title, itemNo, productId,
        // sortationIdList and the need/show flags stay null.
        this.collectionId = collectionId
        this.terminalCriteria = terminalCriteria
        this.productTypeList = productTypeList
        this.singleCheckCollection = singleCheckCollection
        this.listAllProduct = listAllProduct
        this.productBanType = productBanType
    }
}
