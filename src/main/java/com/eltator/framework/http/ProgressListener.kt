/*
 * Turns download progress callbacks into events on a coroutine channel, sending each progress
 * update, and on error sends the error and then closes the channel.
 */
package com.eltator.framework.http

import com.eltator.framework.http.progress.ProgressInfo
import event.DownloadEvent
import kotlinx.coroutines.channels.ProducerScope
import progress.OnProgressListener

class ProgressListener(private val channel: ProducerScope<DownloadEvent>) : OnProgressListener {
    override fun onError(e: Exception?) {
        channel.trySend(DownloadEvent.Error(e))
        channel.close()
    }

    override fun onProgress(progressInfo: ProgressInfo) {
        // trySend never suspends, so an update the channel cannot take is dropped.
        channel.trySend(DownloadEvent.Progress(progressInfo.currentBytes, progressInfo.contentLength, progressInfo.percent))

    }
}
