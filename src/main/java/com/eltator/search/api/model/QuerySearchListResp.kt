/*
 * Wraps search results; the list may be null rather than empty.
 */
package com.eltator.search.api.model

data class QuerySearchListResp(
    val searchResultList: List<SearchResultVo>?
)
