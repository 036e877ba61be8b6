/*
 * Hands the message to sendMessageCommon with a testSenderError block that encodes and uploads the
 * PCM recording for the chat it receives.
 */
package com.eltator.messagecenter2

import com.eltator.audio.api.AudioOutputFormat
import com.eltator.messagecenter2.model.MessageChat
import java.io.File

internal suspend fun IMManager.sendAudio(message: MessageChat, audioPcmFile: File, audioOutputFormat: AudioOutputFormat) {
    sendMessageCommon(message, testSenderError = {
        encodeAndSendAudio(it, audioPcmFile, audioOutputFormat)
    })
}
