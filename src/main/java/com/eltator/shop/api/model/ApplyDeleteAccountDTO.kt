/*
 * Holds one optional verify token string, null when not given.
 */
package com.eltator.shop.api.model

data class ApplyDeleteAccountDTO(val verifyToken: String? = null)
