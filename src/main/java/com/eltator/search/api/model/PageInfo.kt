/*
 * Immutable holder for a page's ID and name; both may be null.
 */
package com.eltator.search.api.model

data class PageInfo(
    // 页面的ID
    val pageId: String?,

    // 页面名称
    val name: String?
)
