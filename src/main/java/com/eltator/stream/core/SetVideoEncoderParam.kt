/*
 * Broadcasts the new video encoder values (size, bitrate range, fps) for the current group, with a
 * wrapper that runs this send inside safeRunDefault.
 */
package com.eltator.stream.core

import com.eltator.framework.common.ext.safeRunDefault
import com.eltator.service.ServiceCore
import com.eltator.stream.request.StreamInfoChangeNotify
import unnamed.StreamControlHolder
import unnamed.isBlankText

internal suspend fun setVideoEncoderParamSafe(
    isChangeDefinition: Boolean?,
    width: Int, height: Int, bitrate: Int, minBitrate: Int, fps: Int
) {
    safeRunDefault {
        sendStreamInfoChange(isChangeDefinition, width, height, bitrate, minBitrate, fps)
    }
}

/**
 * Both groupId reads use !!, so a null permissionControl throws, but only when isChangeDefinition
 * is true, because && stops early; a false or null flag sends nothing.
 */
suspend fun sendStreamInfoChange(
    isChangeDefinition: Boolean?,
    width: Int,
    height: Int,
    bitrate: Int,
    minBitrate: Int,
    fps: Int
) {
    // Only notify the server when the definition changed and a group id is known
    if (isChangeDefinition == true && !StreamControlHolder.permissionControl!!.groupId.isBlankText()) {
        // The response typed as StreamInfoChangeNotifyResp is awaited but not used.
        ServiceCore.instance.awaitBroadcast(
            StreamInfoChangeNotify(
                StreamControlHolder.permissionControl!!.groupId,
                StreamInfoChangeNotify.VideoStreamInfo(
                    width,
                    height,
                    bitrate,
                    minBitrate,
                    fps
                )
            ),
            StreamInfoChangeNotify.StreamInfoChangeNotifyResp::class.java
        )
    }
}
