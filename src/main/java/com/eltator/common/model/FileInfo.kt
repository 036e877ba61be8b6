package com.eltator.common.model

/**
 * 文件信息mode
 */
data class FileInfo(
    val fileName: String,
    val fileMd5: String,
    val fileSize: Long,
    val type: String,
    val width: String,
    val height: String,
    val resource: String = "IMAGE",
    val duration: String = "",
    /** A video's cover image (empty for images). */
    val cover: String = ""
)
