/*
 * Serializable value pairing a nullable tag ID with its name.
 */
package com.eltator.product.api.model

import java.io.Serializable

data class TagSelectorVo(
    val tagId: String?,
    val tagName: String?
) : Serializable
