/*
 * Connects VideoParseManager's callback to a suspended coroutine: a parse result resumes the
 * continuation with that result, and a null result resumes it with an IllegalStateException;
 * taskInfo is ignored.
 */
package com.eltator.common.util

import kotlinx.coroutines.CancellableContinuation

class VideoParseCallback(
    private val continuation: CancellableContinuation<VideoParseManager.VideoParseInfo?>
) : ((VideoParseManager.TaskInfo, VideoParseManager.VideoParseInfo?) -> Unit) {
    override fun invoke(
        taskInfo: VideoParseManager.TaskInfo,
        info: VideoParseManager.VideoParseInfo?
    ) {
        if (info == null) {
            continuation.resumeWith(
                Result.failure(IllegalStateException("info is null"))
            )
        } else {
            continuation.resumeWith(Result.success(info))
        }
    }
}
