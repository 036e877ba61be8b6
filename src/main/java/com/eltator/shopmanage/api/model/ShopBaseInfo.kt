package com.eltator.shopmanage.api.model

import java.io.Serializable

/**
 * A shop's base info (GET api/bff-app/merchant/store/base): id, name, handle (its subdomain),
 * logo, contact email, time zone and status.
 */
data class ShopBaseInfo(
    val id: String? = null,
    val name: String? = null,
    val handle: String? = null,
    val logo: String? = null,
    val email: String? = null,
    val timezone: String? = null,
    val status: Long? = null,
) : Serializable
