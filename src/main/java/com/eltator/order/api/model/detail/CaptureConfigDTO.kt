/*
 * Capture settings; supportPart stays null when unspecified, distinct from false.
 */
package com.eltator.order.api.model.detail

data class CaptureConfigDTO(
    val supportPart: Boolean? = null,
)
