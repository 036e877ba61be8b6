/*
 * Wraps a single live video post that may be null and can be reassigned.
 */
package com.eltator.admin.live.api.http.model

import java.io.Serializable

data class PlatformInfoVO(
    var post: ConnectibleLiveVideoVO?
) : Serializable
