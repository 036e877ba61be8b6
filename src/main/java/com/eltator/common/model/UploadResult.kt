package com.eltator.common.model

/**
 * url and msg are both nullable regardless of success.
 */
data class UploadResult(
    val success: Boolean, // 是否成功
    val url: String?, // 上传成功之后返回的 url 地址
    val msg: String?,
)
