/*
 * Immutable record of a live item: comment and order counts, timestamps, platform and status
 * codes, and Facebook platform info.
 */
package com.eltator.messagecenter2.select.bean

data class SelectLiveItem(
    val commentNum: Long,
    val createTime: Long,
    val facebookPlatformInfo: FacebookPlatformInfo,
    val mediumSalesId: String,
    val name: String,
    val orderNum: Long,
    val platform: Int,
    val status: Int,
    val updateTime: Long
)
