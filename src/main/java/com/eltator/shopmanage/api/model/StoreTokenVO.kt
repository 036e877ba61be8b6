package com.eltator.shopmanage.api.model

/**
 * Store token record whose fields default to null; it also inherits AdminPunishInfo's members.
 */
data class StoreTokenVO(
    val storeId: String? = null,
    val token: String? = null,
    val handle: String? = null
):AdminPunishInfo()
