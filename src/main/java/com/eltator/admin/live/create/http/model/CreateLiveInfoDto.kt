/*
 * Request body for creating a live post: sales id, post name, description and the platform
 * channels to publish to.
 */
package com.eltator.admin.live.create.http.model

import com.eltator.admin.live.api.http.model.PlatformChannelDTO

data class CreateLiveInfoDto(
    val mediumSalesId: String,
    val livePostName: String,
    val livePostDesc: String,
    val platformChannels: MutableList<PlatformChannelDTO>,
)
