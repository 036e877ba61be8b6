/*
 * Starts video uploads as coroutines, one per file path, and reports each outcome through
 * callback; uploadJobs keeps each path's last job so a repeat request for a path still uploading
 * is ignored.
 */
package com.eltator.messagecenter2.utils

import com.eltator.common.model.MediaRes
import com.eltator.common.util.FileUploader
import com.eltator.common.util.UploadBusinessType
import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.common.ext.SafeRunResult
import com.eltator.framework.common.ext.safeRunDefault
import kotlinx.coroutines.Job
import java.io.File
import java.util.HashMap
import unnamed.AppLogger

class UploadVideoControl {
    var callback: UploadCallback? = null

    val uploadJobs = HashMap<String, Job?>()

    fun uploadVideo(path: String) {

        // A finished or cancelled job does not block: a new request for its path starts again and
        // replaces the map entry.
        if (uploadJobs.contains(path) && uploadJobs[path]?.isActive == true) {
            AppLogger.info("uploadVideo uploadding return $path")
            return
        }

        uploadJobs[path] = CommonExt.launchCoroutine {

            val result = safeRunDefault {

                // The upload only starts when a callback is set
                callback?.onUploaded(
                    path,
                    FileUploader.uploadMp4Video(
                        File(path),
                        UploadBusinessType.MC_MESSAGE
                    )
                )
            }

            // A failure carrying an exception reports the path with null media; an error without
            // an exception ends the coroutine without notifying.
            if (result is SafeRunResult.Error) {
                result.exception ?: return@launchCoroutine

                callback?.onUploaded(path, null)
            }
        }
    }


    enum class UploadStatus {
        UPLOADING, UPLOAD_FAIL, UPLOAD_SUCCESS
    }

    /**
     * Set as callback before uploadVideo; onUploaded gets the MediaRes from the upload, or null
     * when the upload block failed.
     */
    interface UploadCallback {

        fun onUploaded(videoPath: String, mediaRes: MediaRes?)
    }
}
