/*
 * Carries one store domain's id, URL and connection flag.
 */
package com.eltator.shop.api.model

data class StoreDomainDTO(
    val id: String,
    val domainUrl: String,
    val connected: Boolean,
)
