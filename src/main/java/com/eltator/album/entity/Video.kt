/*
 * Video media entry reusing its own path as thumbnail, with its type fixed to video.
 */
package com.eltator.album.entity

import com.eltator.album.api.interfaces.IMediaItem

class Video(override val path: String) : IMediaItem {
    override val mediaType: Int get() = IMediaItem.MEDIA_TYPE_VIDEO
    override val thumbnail: String? get() = path
}
