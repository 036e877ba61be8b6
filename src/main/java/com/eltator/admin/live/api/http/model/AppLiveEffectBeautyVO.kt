/*
 * Beauty settings model where every field is nullable; id, createTime and updateTime default to
 * null when omitted.
 */
package com.eltator.admin.live.api.http.model

data class AppLiveEffectBeautyVO(
    val id: String? = null,
    val mediumSalesId: String?,
    val enable: Boolean?,
    val whitening: String?,
    val buffing: String?,
    val createTime: Long? = null,
    val updateTime: Long? = null,
)
