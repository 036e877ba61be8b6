package unnamed

import com.eltator.framework.http.progress.ProgressInfo

/** Listener of one upload request (given as its request tag): progress reports, then a failure if it fails. */
interface UploadProgressListener {
    fun onProgress(info: ProgressInfo)

    fun onFailure(e: Exception)
}
