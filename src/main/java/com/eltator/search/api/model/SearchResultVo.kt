/*
 * One search hit: its type, id and highlights, plus product, sortation, order and user info
 * objects, all nullable.
 */
package com.eltator.search.api.model

data class SearchResultVo(
    val type: String?,
    val path: String?,
    val subApp: String?,
    val id: String?,
    val highlight: List<HighlightVo>?,
    val productInfo: ProductInfo?,
    val sortationInfo: SortationInfo?,
    val orderInfo: OrderInfo?,
    val userInfo: UserInfo?
)
