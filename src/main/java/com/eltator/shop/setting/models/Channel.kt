/*
 * Holds one channel record, its app details, creation time and status; every field is nullable.
 */
package com.eltator.shop.setting.models

data class Channel(
    val channel: String?,
    val channelName: String?,
    val channelType: String?,
    val createTime: Long?,
    val appDetailUrl: String?,
    val appKey: String?,
    val appName: String?,
    val status: Boolean?
)
