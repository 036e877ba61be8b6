/*
 * Describes a local video queued for sending, with media type 2 and its path as thumbnail; url and
 * status are mutable, and status starts as UPLOADING.
 */
package com.eltator.messagecenter2.model

import com.eltator.album.api.interfaces.IMediaItem
import com.eltator.messagecenter2.utils.UploadVideoControl

class SendVideoItem(
    override val path: String,
    var url: String? = null,
    var status: UploadVideoControl.UploadStatus = UploadVideoControl.UploadStatus.UPLOADING
) : IMediaItem, IMSendItem {
    override val mediaType: Int
        get() = 2

    override fun sendType(): IMSendItem.SendType {
        return IMSendItem.SendType.VIDEO
    }

    override val thumbnail: String
        get() = path
}
