/*
 * Adapts upload progress callbacks to the caller's ProgressInfo2 consumer, passing current bytes
 * and content length. On failure it throws instead of notifying the consumer.
 */
package com.eltator.framework.storage

import com.eltator.framework.http.progress.ProgressInfo
import unnamed.Logger2
import unnamed.ProgressInfo2
import unnamed.ValueConsumer

class UploadProgressListener(
    val progress: ValueConsumer<ProgressInfo2>?
) : unnamed.UploadProgressListener {
    
    /**
     * Kotlin's error throws IllegalStateException with the message, so the failure goes to whoever
     * invoked onFailure.
     */
    override fun onFailure(e: Exception) {
        error(e.message ?: e.localizedMessage)
    }
    
    override fun onProgress(info: ProgressInfo) {
        Logger2.setTag("AWSStorage2").debug("upload progress: ${info.percent}%")
        progress?.accept(ProgressInfo2(info.currentBytes, info.contentLength))
    }

}
