/*
 * Encodes a PCM recording into an MP4 or OGG file, uploads it with the matching MIME type and
 * resource kind, then stores the URL on the chat and publishes it as an Update. The encoder must
 * stop before the PCM file is deleted and the output is uploaded.
 */
package com.eltator.messagecenter2

import com.eltator.audio.api.AudioOutputFormat
import com.eltator.audio.api.encode.AudioFormatType
import com.eltator.common.util.FileUploader
import com.eltator.common.util.UploadBusinessType
import com.eltator.common.util.UploadResource
import com.eltator.messagecenter2.event.MsgOp
import com.eltator.messagecenter2.model.MessageChat
import java.io.File
import java.io.FileInputStream
import unnamed.AppStorage
import unnamed.PcmAudioEncoder

internal suspend fun IMManager.encodeAndSendAudio(chat: MessageChat, audioPcmFile: File, audioOutputFormat: AudioOutputFormat) {
    // The name is fixed per format, so each call with that format overwrites the same temp file;
    // any format other than MP4 produces OGG.
    val ouputFile = File(AppStorage.tempDir, if (audioOutputFormat == AudioOutputFormat.MP4) {
        "eltator_mc_recording_1000kbps_avc.mp4"
    } else {
        "eltator_mc_recording_48kHz_1000kbps_opus.ogg"
    })
            
    val formatType = if (audioOutputFormat == AudioOutputFormat.MP4) AudioFormatType.MP4 else AudioFormatType.OGG
    val encoder = PcmAudioEncoder(formatType, ouputFile.absolutePath)
    encoder.start()
    try {
        FileInputStream(audioPcmFile).use { encoder.encodeStream(it) }
    } finally {
        // Runs even if encodeStream throws; the exception then skips the deletion and the upload.
        encoder.stop()
    }
    audioPcmFile.delete()

    // upload
    val uploadResponse = if (audioOutputFormat != AudioOutputFormat.MP4) {
        if (!ouputFile.exists()) {
            null
        } else FileUploader.uploadFile(
            ouputFile,
            "audio/ogg",
            UploadBusinessType.MC_MESSAGE,
            UploadResource.FILE,
            listener = null
        )
    } else if (!ouputFile.exists()) {
        null
    } else FileUploader.uploadFile(
        ouputFile,
        "video/mp4",
        UploadBusinessType.MC_MESSAGE,
        UploadResource.VIDEO,
        listener = null
    )
    // Null when the output file is missing or the upload returns null.
    chat.contentAttachmentUrl = uploadResponse?.resourceUrl
    chat.sendStatus = 0
    onMessageUpdate(MsgOp.Update, chat)
}
