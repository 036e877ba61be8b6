/*
 * Generic envelope around a typed payload; every field is nullable and defaults to null.
 */
package com.eltator.shoplineloginsdk.net.bean.response

data class BaseResponse<T>(
    val code: String? = null,
    val message: String? = null,
    val appkey: String? = null,
    val nonce: String? = null,
    val timestamp: Long? = null,
    val data: T? = null
)
