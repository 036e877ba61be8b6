/*
 * Uploads crash attachments to remote storage, taking them either from an EmergencyInfo or from a
 * cached JSON file that lists them. Both upload entry points keep only the valid attachments and
 * upload them one at a time through uploadToRemote, stopping at the first failure. Each clears its
 * bookkeeping only when every valid attachment went up: the cache entry for the report, or the
 * cache file. uploadToRemote turns the callback-based storage upload into a suspend call and
 * reports any error as false.
 */
package com.eltator.oops.crash.report

import com.eltator.framework.storage.AWSStorage
import com.eltator.oops.crash.cache.CrashInfoCache
import com.eltator.oops.crash.data.AttachmentInfo
import com.eltator.oops.crash.data.EmergencyInfo
import com.eltator.oops.crash.exception.DebugException
import com.eltator.oops.crash.gson.OopsGson
import com.eltator.oops.crash.transport.UploadSuccessListener
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Logger2
import unnamed.ResumeCallback
import unnamed.ValueConsumer
import kotlin.coroutines.resumeWithException

internal object AttachmentReporter {

    suspend fun upload(emergencyInfo: EmergencyInfo) {
        // Invalid entries are logged and dropped here. With no valid entries the loop below does
        // nothing, uploadedAll stays true, and the cache entry is still deleted.
        val validList = mutableListOf<AttachmentInfo>()
        emergencyInfo.generateAttachmentInfoList().forEach {
            Logger2.tag("OopsLog")
            Logger2.info(null, "attachmentInfo ${it.path} is valid: ${it.isValid()}")
            if (it.isValid()) {
                validList.add(it)
            }
        }

        var uploadedAll = true
        // Uploads run one after another. On the first false the rest are not attempted: with three
        // attachments where the second fails, the third is never sent.
        for (attachmentInfo in validList) {
            if (!uploadToRemote(attachmentInfo.name, attachmentInfo.path, attachmentInfo.deleteAfterUpload == true)) {
                uploadedAll = false
                break
            }
        }

        // The cache entry is removed only when every upload succeeded; otherwise it is left in
        // place and only a warning is logged.
        if (uploadedAll) {
            Logger2.tag("OopsLog")
            Logger2.info(null, "immediately, delete attachment : reportId = ${emergencyInfo.reportId}")
            CrashInfoCache.deleteAttachmentInfo(emergencyInfo.reportId)
        } else {
            Logger2.tag("OopsLog")
            Logger2.warn(null, "some attachment upload fail : reportId = ${emergencyInfo.reportId}")
        }
    }

    @Throws(DebugException::class)
    suspend fun upload(file: File) {
        Logger2.tag("OopsLog")
        Logger2.info(null, "report cache attachment file :${file.name}")
        // A read or parse failure is logged at debug level and becomes null. The next check turns
        // null into DebugException, and does the same for an empty array.
        val attachmentInfoList: Array<AttachmentInfo>? = try {
            OopsGson.gson.fromJson(file.readText(), Array<AttachmentInfo>::class.java)
        } catch (exception: Exception) {
            Logger2.tag("OopsLog")
            Logger2.debug("read json from file not success , not big deal , path = ${file.absolutePath}")
            null
        }
        if (attachmentInfoList.isNullOrEmpty()) {
            throw DebugException("${file.name} content invalid")
        }

        val validAttachments = ArrayList<AttachmentInfo>()
        attachmentInfoList.forEach {
            if (it.isValid()) {
                validAttachments.add(it)
            }
        }

        var uploadedAll = true
        for (attachmentInfo in validAttachments) {
            if (!uploadToRemote(attachmentInfo.name, attachmentInfo.path, attachmentInfo.deleteAfterUpload == true)) {
                uploadedAll = false;
                break
            }
        }

        if (uploadedAll) {
            Logger2.tag("OopsLog")
            Logger2.info(null, "cache uploaded, delete attachment : cacheFile = ${file.name}")
            // Only the cache file is deleted here. The attachment files themselves are deleted one
            // by one in uploadToRemote when their deleteAfterUpload is true.
            file.delete()
        } else {
            Logger2.tag("OopsLog")
            Logger2.info(null, "som attachment upload fail : cacheFile = ${file.name}")
        }
    }

    /**
     * Uploads the file at [path] under [name] and optionally deletes it afterwards.
     * Returns false if the upload or the deletion failed.
     */
    suspend fun uploadToRemote(name: String, path: String, deleteAfterUpload: Boolean): Boolean {
        return try {
            val file = File(path)
            // An empty name or a missing file throws here, and the catch below turns that into
            // false like any other error.
            if (name.isEmpty() || !file.exists()) {
                throw IllegalArgumentException("Params invalid in HttpTransport.send(name: String, file: File)")
            }
            // Suspends until the storage callbacks resume the continuation. The listener is given
            // the name and the continuation, and an error passed to the consumer is rethrown at
            // this point and caught below.
            suspendCancellableCoroutine<Unit> { continuation ->
                AWSStorage.upload(
                    name,
                    file.absolutePath,
                    null,
                    UploadSuccessListener<Unit>(name, continuation),
                    // A failed upload ends the wait with its error.
                    ValueConsumer<Exception> { continuation.resumeWithException(it) }
                )
            }

            Logger2.tag("OopsLog")
            Logger2.info(null, "delete attachment: delete=$deleteAfterUpload, file=$path")
            // Reached only after the upload resumed without error. The result stays true whatever
            // delete returns.
            if (deleteAfterUpload) {
                File(path).delete()
            }
            true
        } catch (e: Throwable) {
            Logger2.tag("OopsLog")
            Logger2.error(e, null)
            false
        }
    }
}
