/*
 * Lists the two output formats a recording can be saved in.
 */
package com.eltator.audio.api

/**
 * 音频录制的输出格式
 */
enum class AudioOutputFormat {
    /**
     * Each constant is one container format, with no settings attached.
     */
    MP4,
    OGG
}
