package com.eltator.album.entity

import com.eltator.album.api.interfaces.IMediaItem

class Video(private val path: String) : IMediaItem {
    override fun getMediaType(): Int = IMediaItem.MEDIA_TYPE_VIDEO
    override fun getPath(): String = path
    /**
     * The video path doubles as the thumbnail, so this is never null.
     */
    override fun getThumbnail(): String? = path
}
