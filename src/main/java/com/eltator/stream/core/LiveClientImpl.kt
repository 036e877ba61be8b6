package com.eltator.stream.core

import com.tencent.trtc.TRTCCloudDef
import liveframe.LiveVideoFrame
import livestream.LiveClient

/** The live client of the camera demo, pushing custom frames through the TRTC engine. */
object LiveClientImpl : LiveClient {

    /** Opens the microphone for the session. */
    override fun start() {
        StreamPublishControl.mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
    }

    /** Closes the microphone and leaves the room. */
    override fun stop() {
        StreamPublishControl.mTRTCCloud.stopLocalAudio()
        StreamPublishControl.mTRTCCloud.exitRoom()
    }

    /** Enters [roomId] as anchor; 0 when entered, else the engine's error code. */
    override suspend fun enterRoom(
        sdkAppId: Int,
        userId: String,
        userSig: String,
        userName: String,
        roomId: String,
        routerToHandle: Any?,
    ): Int = StreamPublishControl.createLiveRoom(sdkAppId, roomId, userId, userSig, "", null)

    /** Switches the big stream to frames sent by [sendCustomVideoFrame]. */
    override fun setCameraEnabled(width: Int, height: Int, fps: Int, bitrate: Int, flags: Int) {
        StreamPublishControl.mTRTCCloud.enableCustomVideoCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, true)
    }

    override fun sendCustomVideoFrame(frame: LiveVideoFrame) {
        val source = frame.texture ?: return
        val videoFrame = TRTCCloudDef.TRTCVideoFrame()
        videoFrame.pixelFormat = TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D
        videoFrame.bufferType = TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE
        videoFrame.texture = TRTCCloudDef.TRTCTexture().apply {
            textureId = source.textureId
            eglContext14 = source.eglContext
        }
        videoFrame.width = frame.width
        videoFrame.height = frame.height
        videoFrame.timestamp = frame.timestamp
        StreamPublishControl.mTRTCCloud.sendCustomVideoData(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, videoFrame)
    }
}
