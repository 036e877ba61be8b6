/*
 * Marquee model with the request's fields plus timestamps. position is a read-only List, and speed
 * is non-null.
 */
package com.eltator.admin.live.api.http.model

data class AppLiveEffectMarqueeVO(
    val id: String?,
    val message: String,
    val fontSize: String,
    val fontColor: String,
    val bgColor: String,
    val width: String?,
    val position: List<String>,
    val layer: String?,
    val createTime: Long?,
    val updateTime: Long?,
    val speed: String,
)
