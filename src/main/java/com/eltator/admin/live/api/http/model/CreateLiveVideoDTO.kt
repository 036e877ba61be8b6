/*
 * Carries the target platform channels plus a live post name and description, all required.
 */
package com.eltator.admin.live.api.http.model

data class CreateLiveVideoDTO(
    val platformChannels: List<PlatformChannelDTO>,
    val livePostDesc: String,
    val livePostName: String,
)
