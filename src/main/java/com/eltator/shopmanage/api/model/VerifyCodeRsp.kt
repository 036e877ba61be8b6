/*
 * Holds an optional verify flag and token, both null by default.
 */
package com.eltator.shopmanage.api.model

import java.io.Serializable

data class VerifyCodeRsp(
    val verify: Boolean? = null,
    val token: String? = null
) : Serializable
