/*
 * Downloads an audio file to a temporary path. On success it renames the file to the requested
 * name in the same directory when that name is usable and not taken, then queues a
 * BackgroundLoadTask on AudioPlayManager's executor. The URL is removed from
 * AudioPlayManager.downloadingUrls on a flow exception, on an Error result, or when the background
 * task completes. Both failure paths pass the URL to onError.
 */
package com.eltator.messagecenter2.utils

import com.eltator.framework.http.HttpManager
import java.io.File
import kotlinx.coroutines.flow.catch
import unnamed.AudioInfo
import unnamed.BackgroundLoadTask
import unnamed.FileUtils
import unnamed.Logger2
import unnamed.TaskResult

internal suspend fun parseAudioDownload(
    fileUrl: String,
    localAudioTempFile: File,
    localAudioFileName: String,
    localAudioFile: File,
    onError: ((String) -> Any?)?,
    onParseCallback: ((AudioInfo) -> Unit)?
) {
    HttpManager.downloadFlow(fileUrl, localAudioTempFile.absolutePath)
        .catch {
            // Handles exceptions thrown by the download flow itself, as distinct from the Error
            // results handled below.
            onError?.invoke(fileUrl)
            AudioPlayManager.downloadingUrls.remove(fileUrl)
        }
        .collect {
            when (it) {
                is TaskResult.Success -> {
                    val file = localAudioTempFile
                    val fileName = localAudioFileName
                    if (file.exists()) {
                        // Names that are blank, ".", "..", contain a path separator, or equal the
                        // temporary file's own name are skipped, and the file keeps its temporary
                        // name.
                        if (FileUtils.isSpace(fileName) || fileName == "."
                            || fileName == ".." || fileName.contains("/")
                            || fileName.contains("\\")
                            || fileName == file.name
                        ) {
                            // 非法名
                        } else {
                            val newFile = File(
                                """${file.parent}${File.separator}$fileName"""
                            )
                            // An existing target is never overwritten, and the result of renameTo
                            // is not checked.
                            if (!newFile.exists()) {
                                file.renameTo(newFile)
                            }
                        }
                    }

                    val completionFun: Runnable? = Runnable { AudioPlayManager.downloadingUrls.remove(fileUrl) }
                    // The task is queued even when the rename was skipped or failed.
                    AudioPlayManager.downloadExecutor.execute(
                        BackgroundLoadTask(
                            fileUrl,
                            onParseCallback,
                            localAudioFile,
                            onError,
                            { completionFun?.run() }
                        )
                    )
                }
                is TaskResult.Error -> {
                    onError?.invoke(fileUrl)
                    Logger2.tag("MCAudioPlayManager").error(it.throwable, "localAudioFile is not exists. download error.")
                    AudioPlayManager.downloadingUrls.remove(fileUrl)
                }
                else -> {}
            }
        }
}
