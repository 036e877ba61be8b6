/*
 * Carries a category's basic details and optional cover image; both classes implement Serializable
 * so they can travel together through Java serialization.
 */
package com.eltator.product.api.model

import java.io.Serializable

/**
 * 类目基本信息
 */
class SortationInfo : Serializable {
    /** 类目id **/
    var sortationId: String? = null

    /** 类目名称 **/
    var sortationName: String? = null

    /** 类目类型 **/
    var sortationType: String? = null
    var defaultTitle: String? = null
    var coverImage: CoverImage? = null

    data class CoverImage(
        val resourceId: String?,
        val mediaType: String?,
        val resourceUrl: String?
    ) : Serializable


    /**
     * Known sortationType values.
     */
    object Type {
        const val INTELLIGENT = "INTELLIGENT"
        const val NORMAL = "NORMAL"
    }
}
