package com.eltator.album.api.interfaces

import java.io.Serializable

interface IMediaItem: Serializable {
    fun getMediaType(): Int
    fun getPath(): String
    fun getThumbnail(): String?
    companion object {
        const val MEDIA_TYPE_PHOTO = 1
        const val MEDIA_TYPE_VIDEO = 2
    }
}
