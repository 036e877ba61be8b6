/*
 * Holds one environment's settings; only appClient may be left out, defaulting to null.
 */
package com.eltator.shoplineloginsdk.net

data class Env(
    val baseUrl: String,
    val appKey: String,
    val publicKey: String,
    val appId: String,
    val appClient: String? = null,
    val otpKeySeed: String
)
