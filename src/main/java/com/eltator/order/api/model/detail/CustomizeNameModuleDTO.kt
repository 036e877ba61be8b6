/*
 * Carries one optional custom name string, which defaults to null when absent.
 */
package com.eltator.order.api.model.detail

data class CustomizeNameModuleDTO(
    val pointCustomName: String? = null,
)
