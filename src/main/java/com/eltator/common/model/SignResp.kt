/*
 * Holds a signing response's host, policy, signature and key fields; both resource ids and
 * extraMap are nullable.
 */
package com.eltator.common.model

data class SignResp(
    val host: String,
    val policy: String,
    val signature: String,
    val accessId: String,
    val key: String,
    val url: String,
    val resourceId: String?,
    val resourceMetaId: String?,
    val callBack: String,
    val extraMap: Map<String, String>?,
)
