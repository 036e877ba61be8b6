/*
 * Holds a search action's target path, sub-app, path configs, anchor and synonym flag.
 */
package com.eltator.search.api.model

data class SearchActionVo(
    val path: String?,
    val subApp: String?,
    val allPathConfig: List<AllPathConfig>?,
    val anchor: String?,
    val matchSynonym: Boolean?
)
