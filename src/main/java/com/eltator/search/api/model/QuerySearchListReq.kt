/*
 * Carries a search request: an optional query word and two lists of strings.
 */
package com.eltator.search.api.model

data class QuerySearchListReq(
    val qword: String?,
    val typeList: List<String>,
    val searchList: List<String>
)
