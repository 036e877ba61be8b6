/*
 * Uploads media items for a view model and keeps one coroutine job per item in a map keyed by the
 * item. Each task signs the upload through UploadSignApi, then posts the file as a multipart form
 * to the signed host. When the result has a non-empty URL, the task writes the resource id and URL
 * back onto the item and clears isLocal. An item still local afterwards counts as failed, and
 * tryUntilAllTaskSuccess joins all jobs and relaunches failed items up to a retry limit.
 * asUploader sets a resolver, so onUploadEvent can turn an event into a queued item.
 */
package com.eltator.common.util

import com.eltator.common.base.BaseBizVM
import com.eltator.common.model.BaseMediaItem
import com.eltator.common.model.MediaRes
import com.eltator.common.model.SignReq
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.AppLogger
import com.eltator.framework.http.HttpManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.UploadSignApi
import unnamed.UploadEvent
import androidx.lifecycle.LiveData

class UploadHelper<D : BaseMediaItem>(private val viewModel: BaseBizVM, private val bizType: String) {
    /**
     * Keyed by the item itself, so adding the same item again replaces its entry.
     */
    val tasks = hashMapOf<D, Job>()

    /** Set by [asUploader]: where an [UploadEvent]'s item waits (a channel holding the item). */
    internal var eventResolver: ((UploadEvent) -> Any?)? = null

    /**
     * An upload event names an item waiting under its upload key; the item found through
     * [eventResolver] is queued for upload.
     */
    @Suppress("UNCHECKED_CAST")
    fun onUploadEvent(event: UploadEvent) {
        val found = eventResolver?.invoke(event)
        // A LiveData is unwrapped to its current value; a null or non-matching result leaves the
        // event ignored.
        val item = (if (found is LiveData<*>) found.value else found) as? D ?: return
        addTask(item)
    }
    fun addTask(data: D) {
        val job: suspend CoroutineScope.() -> Unit = {
            addTaskJob(data)
        }
        // The job is stored at once, so waitTaskToComplete and the retry loop can find it.
        tasks[data] = viewModel.launch(block = job)
        AppLogger.debug("add upload task $data")
    }

    fun cancelAll() {
        tasks.values.forEach {
            it.cancel()
        }
        // Clearing the map means later waits and retries see no tasks.
        tasks.clear()
    }

    /**
     * Returns false as soon as retryCount is zero, even if every item is uploaded. Example:
     * retryCount 2 with an item that keeps failing gives two joins and two relaunches, then false.
     */
    suspend fun tryUntilAllTaskSuccess(retryCount: Int): Boolean {
        AppLogger.info("upload retryCount = $retryCount")
        if (retryCount == 0) {
            return false
        }
        waitTaskToComplete()
        val hasFailed = tasks.keys.any { it.isLocal }
        if (!hasFailed) {
            return true
        }
        val failedList = mutableListOf<D>()
        tasks.forEach {
            // isCancelled is also true for a job that failed with an exception. An item left local
            // by a job that ended normally, such as one whose sign call returned no data, is not
            // relaunched.
            if (it.key.isLocal && it.value.isCancelled) {
                failedList.add(it.key)
            }
        }
        AppLogger.debug("find ${failedList.size} task failed, start retry")
        failedList.forEach {
            addTask(it)
        }
        return tryUntilAllTaskSuccess(retryCount - 1)
    }


    suspend fun uploadImage(localUrl: String): MediaRes? {
        val file = File(localUrl)
        val name = file.name
        // A name with no dot has no suffix and falls back to jpeg.
        var suffix = name.split(".").takeIf { it.size > 1 }?.lastOrNull()
        // jpg becomes jpeg, so photo.jpg is signed with suffix jpeg and sent as image/jpeg.
        if (suffix == null || suffix == "jpg") {
            suffix = "jpeg"
        }
        val api = HttpManager.getRetrofit().create(UploadSignApi::class.java)
        // A missing or empty sign response returns null, which leaves the item local.
        val signRes = api.sign(SignReq.create(bizType, localUrl, suffix)).data?.firstOrNull() ?: return null
        // an unparsable media type is sent as null
        val mediaType = try {
            "image/${suffix}".toMediaType()
        } catch (e: IllegalArgumentException) {
            null
        }
        val multiBody = File(localUrl).asRequestBody(mediaType)
        val part = MultipartBody.Part.createFormData("file", name, multiBody)
        val extraMap = signRes.extraMap
        // The id from extraMap takes precedence over the sign response's own field;
        // x:resourcemetaid below follows the same order.
        var resourceId = extraMap?.get("x:resourceid")
        if (resourceId == null) {
            resourceId = signRes.resourceId
        }
        val builder = MultipartBody.Builder()
            .addFormDataPart("key", signRes.key)
            .addFormDataPart("OSSAccessKeyId", signRes.accessId)
            .addFormDataPart("policy", signRes.policy)
            .addFormDataPart("Signature", signRes.signature)
            .addFormDataPart("callBack", signRes.callBack)
            .addFormDataPart("x:filename", extraMap?.get("x:filename") ?: file.name)
            .addFormDataPart("x:biztype", extraMap?.get("x:biztype") ?: bizType)
        // Optional fields are added only when the sign response supplies them.
        extraMap?.get("x:user")?.let {
            builder.addFormDataPart("x:user", it)
        }
        extraMap?.get("x:resourceurl")?.let {
            builder.addFormDataPart("x:resourceurl", it)
        }
        resourceId?.let {
            builder.addFormDataPart("x:resourceid", it)
        }
        (extraMap?.get("x:resourcemetaid") ?: signRes.resourceMetaId)?.let {
            builder.addFormDataPart("x:resourcemetaid", it)
        }
        extraMap?.get("x:risk")?.let {
            builder.addFormDataPart("x:risk", it)
        }
        builder.addFormDataPart("success_action_status", "200")
            .addFormDataPart("date", System.currentTimeMillis().toString())
            .addPart(part)
        val requestBody = builder.build()
        // The upload response is not inspected: the returned url and id come from the sign
        // response.
        HttpManager.getRetrofit().create(UploadSignApi::class.java).uploadFile(signRes.host, requestBody.parts, null)
        // A missing resource id is returned as an empty string.
        return MediaRes(signRes.url, resourceId ?: "")
    }

    suspend fun waitTaskToComplete() {
        // Iterates over a snapshot, so jobs added while waiting are not joined in this pass.
        tasks.values.toList().forEach {
            it.join()
        }
        AppLogger.debug("all ${tasks.size} job completed")
    }

    /**
     * addTask passes no urlCallback, so only the item's own fields are updated.
     */
    private suspend fun addTaskJob(
        mediaItem: BaseMediaItem,
        urlCallback: ((MediaRes) -> Unit)? = null
    ) {
        val result = uploadImage(mediaItem.path)
        // The item is changed only for a non-empty URL; otherwise it stays local and counts as
        // failed in tryUntilAllTaskSuccess.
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

/**
 * An [UploadHelper] of this view model whose [UploadHelper.onUploadEvent] finds the event's item
 * through [resolver].
 */
fun <D : BaseMediaItem> BaseBizVM.asUploader(
    bizType: String = "createProduct",
    resolver: (UploadEvent) -> Any?
): UploadHelper<D> = UploadHelper<D>(this, bizType).apply { eventResolver = resolver }
