/*
 * Describes a local image queued for sending, with media type 1, its path as thumbnail and an
 * optional url.
 */
package com.eltator.messagecenter2.model

import com.eltator.album.api.interfaces.IMediaItem

class SendImageItem(override val path: String, val url: String? = null) : IMediaItem, IMSendItem {
    override val mediaType: Int
        get() = 1

    override fun sendType(): IMSendItem.SendType {
        return IMSendItem.SendType.IMAGE
    }

    override val thumbnail: String
        get() = path
}
