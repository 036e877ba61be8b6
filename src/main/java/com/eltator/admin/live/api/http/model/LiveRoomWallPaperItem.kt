/*
 * One serializable wallpaper entry; every field, including the image URL, may be null.
 */
package com.eltator.admin.live.api.http.model

import java.io.Serializable

data class LiveRoomWallPaperItem(
    val id: String?,
    val storeId: String?,
    val mediumSalesId: String?,
    val imageUrl: String?,
    val defaultForeground: Boolean?
) : Serializable
