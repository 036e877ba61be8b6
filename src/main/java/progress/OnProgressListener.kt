package progress

import com.eltator.framework.http.progress.ProgressInfo

/** Hears the progress of a transfer, or its failure. */
interface OnProgressListener {
    fun onProgress(progressInfo: ProgressInfo)
    fun onError(e: Exception?)
}
