/*
 * Same fields as SearchActionVo in another order, so positional arguments and componentN differ.
 */
package com.eltator.search.api.model

data class SearchPageVo(
    val path: String?,
    val subApp: String?,
    val allPathConfig: List<AllPathConfig>?,
    val matchSynonym: Boolean?,
    val anchor: String?
)
