/*
 * Lists the two audio file formats, MP4 and OGG.
 */
package com.eltator.audio.api.encode

/**
 * 音频文件格式
 */
enum class AudioFormatType {
    MP4,
    OGG
}
