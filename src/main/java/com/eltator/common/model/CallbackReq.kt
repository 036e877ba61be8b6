package com.eltator.common.model

/**
 * 回调请求参数
 */
data class CallbackReq(
    val name: String,
    val url: String,
    val size: Long,
    val materialType: Int = 0,
    val alt: MutableMap<String, String> = HashMap(),
)
