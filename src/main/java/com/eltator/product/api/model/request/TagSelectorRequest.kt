/*
 * Paged tag lookup request: page number, page size and an optional tag-name filter.
 */
package com.eltator.product.api.model.request

data class TagSelectorRequest(val pageNum: Int, val pageSize: Int, val tagName: String?)
