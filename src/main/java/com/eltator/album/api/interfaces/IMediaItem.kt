/*
 * Defines a serializable media entry whose mediaType is MEDIA_TYPE_PHOTO or MEDIA_TYPE_VIDEO.
 */
package com.eltator.album.api.interfaces

import java.io.Serializable

interface IMediaItem: Serializable {
    val mediaType: Int
    val path: String
    val thumbnail: String?
    companion object {
        const val MEDIA_TYPE_PHOTO = 1
        const val MEDIA_TYPE_VIDEO = 2
    }
}
