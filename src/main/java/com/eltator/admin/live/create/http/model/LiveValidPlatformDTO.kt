package com.eltator.admin.live.create.http.model

/**
 * 直播检测platform
 */
data class LiveValidPlatformDTO(
    val platform: Int,
)
