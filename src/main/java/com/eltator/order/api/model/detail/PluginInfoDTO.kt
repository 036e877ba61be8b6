/*
 * Immutable holder for one optional appKey, which is null when absent.
 */
package com.eltator.order.api.model.detail

data class PluginInfoDTO(
    val appKey: String? = null,
)
