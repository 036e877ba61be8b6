package com.eltator.product.api.model

import java.io.Serializable

/**
 *自定义标签
 */
data class DefinedTagVo(
    val customCategoryId: String? = null,
    val parentCategoryId: String? = null,
    val name: String? = null,
) : Serializable
