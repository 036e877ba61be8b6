/*
 * Image media entry whose thumbnail is its own path, with its type fixed to photo.
 */
package com.eltator.album.entity

import com.eltator.album.api.interfaces.IMediaItem

class Photo(override val path: String) : IMediaItem {
    override val mediaType: Int get() = IMediaItem.MEDIA_TYPE_PHOTO
    override val thumbnail: String? get() = path
}
