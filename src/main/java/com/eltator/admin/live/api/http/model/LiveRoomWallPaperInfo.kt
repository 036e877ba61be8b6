/*
 * Wallpaper settings: a toggle, an active id and a nullable list of items.
 */
package com.eltator.admin.live.api.http.model

import java.io.Serializable

data class LiveRoomWallPaperInfo(
    var switchToggle: Boolean?,
    var activeId: String?,
    var configs: List<LiveRoomWallPaperItem>?
) : Serializable
