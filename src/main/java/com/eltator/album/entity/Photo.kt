package com.eltator.album.entity

import com.eltator.album.api.interfaces.IMediaItem

class Photo(private val path: String) : IMediaItem {
    override fun getMediaType(): Int = IMediaItem.MEDIA_TYPE_PHOTO
    override fun getPath(): String = path
    /**
     * A photo serves as its own thumbnail, so this is never null.
     */
    override fun getThumbnail(): String? = path
}
