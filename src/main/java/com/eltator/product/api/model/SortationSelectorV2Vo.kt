/*
 * Carries one sortation choice with its product count, cover image and publish scopes; all
 * properties are nullable, and the nested image is Serializable too.
 */
package com.eltator.product.api.model

import java.io.Serializable

data class SortationSelectorV2Vo(
    val sortationId: String?,
    val sortationName: String?,
    val sortationType: String?,
    val productNum: Long?,
    val coverImage: CoverImage?,
    val publishedScopeList: List<String>?
): Serializable {
    data class CoverImage(
        val resourceId: String?,
        val mediaType: String?,
        val resourceUrl: String?
    ): Serializable
}
