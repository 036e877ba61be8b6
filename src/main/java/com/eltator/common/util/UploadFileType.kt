/*
 * Upload file types, each paired with its MIME type string.
 */
package com.eltator.common.util

enum class UploadFileType(val value: String) {
    VIDEO_MP4("video/mp4"),
    AUDIO_OGG("audio/ogg"),

}
