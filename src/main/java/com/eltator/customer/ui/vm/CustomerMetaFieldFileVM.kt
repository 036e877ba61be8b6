package com.eltator.customer.ui.vm

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.util.Op
import com.eltator.common.util.FileUploader
import com.eltator.common.util.UploadBusinessType
import com.eltator.common.util.UploadResource
import com.eltator.customer.ui.adapter.vb.data.FieldFile
import com.eltator.framework.http.progress.ProgressInfo
import java.io.File
import unnamed.Logger2
import unnamed.NotifyRvRefresh
import unnamed.UploadProgressListener

/**
 * Upload progress per item: 0–99 means uploading, 100 means done, -1 means failed, and null counts
 * as done.
 */
class CustomerMetaFieldFileVM : CustomerMetaFieldUpdateVM() {

    data class MetaFieldFile(var progress: Int?, val file: FieldFile)

    internal val _files = ArrayList<MetaFieldFile>()

    /** The working list of files (prefilled ones and uploads), as the dialog edits it. */
    val files: ArrayList<MetaFieldFile> get() = _files

    /** Whether some file is still uploading (progress 0..99). */
    fun hasOperatingFile(): Boolean = _files.any { (it.progress ?: 100) in 0..99 }

    /** Whether every file is uploaded: none still uploading and none failed (-1). */
    fun isCompleted(): Boolean = _files.all { (it.progress ?: 100) >= 100 }

    // Carries a NotifyRvRefresh from the uploads, or Unit when the dialog changed the list itself.
    val listChanges = MutableLiveData<Any>()

    val uploadsComplete = MutableLiveData<Boolean>()

    val uploading = MutableLiveData<Boolean>()

    /**
     * A null or unusable path is logged and ignored, so no item is added.
     */
    fun upload(path: String?, mimeType: String?, isImage: Boolean, fileType: String?) {
        val file = try {
            File(path)
        } catch (e: Throwable) {
            Logger2.setTag("MetaFieldUpdateVM")
            Logger2.logError(e)
            null
        } ?: return
        /**
         * Cleared before launching so the flag stays false until this item finishes or fails.
         */
        uploadsComplete.value = false
        val metaFieldFile = MetaFieldFile(0, FieldFile(null, null, fileType, file.name, null, file.absolutePath))
        val uploadProgressListener = UploadListener(metaFieldFile, this)
        val job = safeLaunch(autoShowLoading = false) {
            // The item is added before the APPEND notice, because notifyItem skips items missing
            // from _files.
            _files.add(metaFieldFile)
            notifyItem(metaFieldFile, false)
            if (isImage) {
                //执行上传
                FileUploader.uploadImage(file, UploadBusinessType.SETTINGS_METAFIELD, uploadProgressListener)?.also {
                    //上传成功
                    metaFieldFile.file.id = it.resourceId
                    metaFieldFile.file.image = it.resourceUrl
                    metaFieldFile.progress = 100
                    notifyItem(metaFieldFile, true)
                }

            } else {
                // A file that no longer exists is not uploaded
                (if (file.exists()) FileUploader.uploadFile(file, mimeType.orEmpty(), UploadBusinessType.SETTINGS_METAFIELD, UploadResource.FILE, listener = uploadProgressListener) else null)?.also {
                    //上传成功
                    metaFieldFile.file.id = it.resourceId
                    metaFieldFile.progress = 100
                    notifyItem(metaFieldFile, true)
                }
            }
            refreshUploadsComplete()
        }
        /**
         * Runs on success, failure or cancellation, so the listener is always released.
         */
        job.invokeOnCompletion {
            uploadProgressListener.onCompletion()
        }
    }

    private fun refreshUploadsComplete() {
        // True when no item is still in 0..99. Failed (-1) and null items do not block completion.
        uploadsComplete.value = _files.none { (it.progress ?: 100) < 100 && (it.progress ?: 100) >= 0 }
    }

    private fun notifyItem(metaFieldFile: MetaFieldFile, modify: Boolean) {

        val itemIndex = _files.indexOf(metaFieldFile)
        if (itemIndex >= 0) {
            val refresh = if (modify) NotifyRvRefresh(Op.MODIFY, position = itemIndex) else NotifyRvRefresh(Op.APPEND)
            // Progress callbacks may arrive off the main thread, so postValue is used there.
            if (Looper.myLooper() == Looper.getMainLooper()) listChanges.value = refresh
            else listChanges.postValue(refresh)
        }
    }

    private class UploadListener(private val metaFieldFile: MetaFieldFile, private val vm: CustomerMetaFieldFileVM) : UploadProgressListener {

        override fun onProgress(progressInfo: ProgressInfo) {
            // Progress is capped at 100 and only ever moves forward, so a late or repeated
            // callback cannot move the bar back.
            val progress = progressInfo.percent.let { if (it >= 100) 100 else it }
            if (progress > (metaFieldFile.progress ?: 100)) {
                metaFieldFile.progress = progress
                vm.notifyItem(metaFieldFile, true)
            }
        }

        override fun onFailure(e: Exception) {
            metaFieldFile.progress = -1
            vm.notifyItem(metaFieldFile, true)
            vm.refreshUploadsComplete()
        }

        /**
         * The upload's job ended (done, failed or cancelled). A file still short of 100 then
         * counts as failed, so it no longer holds the dialog open. May run off the main thread.
         */
        fun onCompletion() {
            if ((metaFieldFile.progress ?: 100) in 0..99) {
                metaFieldFile.progress = -1
                vm.notifyItem(metaFieldFile, true)
                vm.uploadsComplete.postValue(vm._files.none { (it.progress ?: 100) in 0..99 })
            }
        }
    }

}
