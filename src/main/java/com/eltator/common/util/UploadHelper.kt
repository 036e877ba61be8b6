package com.eltator.common.util

import com.eltator.common.model.BaseMediaItem
import com.eltator.common.model.MediaRes

class UploadHelper<D : BaseMediaItem> {
    private suspend fun addTaskJob(
        mediaItem: BaseMediaItem,
        urlCallback: ((MediaRes) -> Unit)? = null
    ) {
        val result = uploadImage(mediaItem.path)
        // Only a non-empty resourceUrl marks the item as uploaded; otherwise it stays local and
        // the callback is skipped. The log line runs either way.
        if (result?.resourceUrl.isNullOrEmpty().not()) {
            result?.let {
                urlCallback?.invoke(it)
                mediaItem.resourceId = it.resourceId
                mediaItem.resourceUrl = it.resourceUrl
                mediaItem.isLocal = false
            }
        }
        AppLogger.info("task success $mediaItem $result")
    }
}
