/*
 * Turns a callback-based upload success into the resumption of a suspended coroutine.
 */
package com.eltator.oops.crash.transport

import kotlinx.coroutines.CancellableContinuation
import unnamed.AppLogger
import unnamed.UploadResult
import unnamed.ValueConsumer

/**
 * 文件上传成功后的监听器, 打印上传结果并恢复挂起的协程
 */
internal class UploadSuccessListener<T>(
    private val name: String,
    private val handler: CancellableContinuation<Unit>
) : ValueConsumer<UploadResult> {

    override fun accept(data: UploadResult) {
        AppLogger.tag("OopsLog")
        AppLogger.d("upload file success : name = $name , upload result = $data")
        // The empty lambda is the onCancellation handler; it only matters if the coroutine was
        // cancelled before this result arrived.
        handler.resume(Unit) { }
    }

}
