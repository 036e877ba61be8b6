/*
 * Carries a code and a handle together as one verification request.
 */
package com.eltator.shopmanage.api.model

data class VerifyCodeReq(
    val code: String,
    val handle: String,
)
