/*
 * Data class holding SEO title, description, URL and optional media entries.
 */
package com.eltator.product.api.model

data class SeoInfo(
    var title: String?,
    val desc: String?,
    val url: String?,
    val mediaInfoList: MutableList<SeoMediaInfo>?,
)
