/*
 * Tracks file downloads by a caller-chosen key, giving each key one shared LiveData of download
 * states and one stored coroutine job. A download call reuses or creates the key's LiveData. It
 * reports Success at once when the target file already exists. It ignores the call while that
 * key's download is preparing, in progress or has an active job. Otherwise it launches
 * HttpManager's download flow and maps each TaskResult onto a state. Failures from the flow's
 * catch and from Error results both go through handleError.
 */
package com.eltator.common.util

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.framework.http.HttpManager
import unnamed.AppFileUtil
import unnamed.AppLogger
import unnamed.SingleToastUtil
import unnamed.TaskResult
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch

/**
 * 文件下载管理
 * */
object FileDownloadManager {

    val downloadDir = AppFileUtil.externalFilesDir("download")
    /**
     * One LiveData per key, created on the first download call for that key and handed to every
     * later caller.
     */
    val liveDataMap = ConcurrentHashMap<String, MutableLiveData<DownloadState>>()
    /**
     * Holds the latest launched job per key; only its isActive is read, so a finished job does not
     * block a new download.
     */
    val jobMap = ConcurrentHashMap<String, Job>()

    sealed class DownloadState(open val uKey: String) {
        data class Idle(override val uKey: String) : DownloadState(uKey)
        data class Prepare(override val uKey: String) : DownloadState(uKey)
        data class Cancel(override val uKey: String) : DownloadState(uKey)
        data class Error(override val uKey: String, val t: Throwable) : DownloadState(uKey)
        data class Success(override val uKey: String, val path: String) : DownloadState(uKey)
        // Copies the fields of a TaskResult.Progress unchanged.
        data class Process(
            override val uKey: String,
            val currentLength: Long,
            val length: Long,
            val process: Float
        ) : DownloadState(uKey)
    }

    fun download(
        uKey: String,
        url: String,
        path: String
    ): MutableLiveData<out DownloadState> {
        AppLogger.debug("download requested")
        // A newly created LiveData starts in Idle, so the busy check below sees no download in
        // progress.
        val liveData = liveDataMap[uKey] ?: MutableLiveData<DownloadState>(DownloadState.Idle(uKey)).also {
            liveDataMap[uKey] = it
        }
        val file = File(path)
        // The existence check runs before the busy check, so an existing file at path yields
        // Success without any network call.
        if (file.exists()) {
            liveData.postValue(DownloadState.Success(uKey, path))
            AppLogger.debug("download file exists")
        } else {
            // The job is checked too because postValue sets the value later. Right after a launch
            // the state can still read Idle while jobMap already holds the active job.
            if (liveData.value is DownloadState.Prepare || liveData.value is DownloadState.Process ||
                jobMap[uKey]?.isActive == true
            ) {
                AppLogger.debug("downloading")
            } else {
                // Prepare is posted before launching, so it reaches observers ahead of any Process
                // state.
                liveData.postValue(DownloadState.Prepare(uKey))
                val downloadJob = launchCoroutine {
                    HttpManager.downloadFlow(
                        url, path
                    ).catch {
                        // Exceptions thrown by the download flow end the collection here and
                        // become an Error state.
                        handleError(uKey, it, liveData)
                    }.collect {
                        when (it) {
                            is TaskResult.Success -> {
                                AppLogger.debug("download success")
                                // Uses the path carried by the result rather than the requested
                                // path.
                                liveData.postValue(DownloadState.Success(uKey, it.path))
                            }

                            is TaskResult.Error -> {
                                val throwable = it.throwable
                                AppLogger.setTag("FileDownloadManager")
                                AppLogger.error(throwable, "onError")
                                handleError(uKey, throwable, liveData)
                            }

                            is TaskResult.Progress -> {
                                AppLogger.debug("onProgress $it")
                                liveData.postValue(
                                    DownloadState.Process(
                                        uKey, it.currentLength, it.length, it.process
                                    )
                                )
                            }
                        }
                    }
                }
                // An earlier job for this key has ended (an active one takes the branch above), so
                // jobMap tracks at most one running job per key.
                jobMap[uKey] = downloadJob
            }
        }
        // Returned even when nothing new starts, so every caller can observe the key's current
        // state.
        return liveData
    }

    fun handleError(
        uKey: String,
        throwable: Throwable,
        liveData: MutableLiveData<DownloadState>
    ) {
        AppLogger.debug("download error")
        // Skips both the Error post and the toast when the current value is already Cancel or
        // Error. A cancelled download therefore shows no failure message.
        if (liveData.value !is DownloadState.Cancel && liveData.value !is DownloadState.Error) {
            liveData.postValue(DownloadState.Error(uKey, throwable))
            SingleToastUtil.showToastRes(R.string.mc_file_download_failure)
        }
    }
}
