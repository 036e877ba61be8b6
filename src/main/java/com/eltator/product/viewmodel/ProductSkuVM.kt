package com.eltator.product.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.common.model.BaseMediaItem
import com.eltator.common.model.MediaRes
import com.eltator.common.util.UploadHelper
import com.eltator.product.api.model.Media
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.api.model.Sku
import unnamed.AppContextHolder
import unnamed.EventBus
import unnamed.SingleToastUtil
import unnamed.UploadEvent

class ProductSkuVM : BaseBizVM() {

    lateinit var sku : Sku
    var changed = false

    private val mediaUploader: UploadHelper<ProductMediaItem> by lazy {
        // Upload items are resolved from the digital-tag event channel by upload key.
        asUploader { event->
            EventBus.withTag(UploadEvent.Key.KEY_DIGITAL).getMutable(event.uploadKey, BaseMediaItem::class.java)
        }
    }
    private val _imageUrlLive = MutableLiveData<String>()
    val imageUrlLive: MutableLiveData<String> = _imageUrlLive

    private val _errorMessageLive = MutableLiveData<String>()
    val errorMessageLive: MutableLiveData<String> = _errorMessageLive

    /**
     * Base error handling is skipped; upload failures are shown through the toast in
     * checkImgUpload.
     */
    override fun shouldIgnoreError(throwable: Throwable): Boolean {
        return true
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The observer is bound to the owner's lifecycle, and upload events reach the uploader
        // only while it is active.
        EventBus.with(UploadEvent::class.java).observe(owner) {
            mediaUploader.onUploadEvent(it)
        }
    }

    // 检测图片上传是否成功
    fun checkImgUpload(callBack: (Boolean)-> Unit) {
        safeLaunch(showLoading = true) {
            try {
                // 触发检测图片上传是否成功
                val result = mediaUploader.tryUntilAllTaskSuccess(3)
                // A failed upload is thrown so that it lands in the catch. The callback is then
                // never invoked, and only the toast is shown.
                if (!result) {
                    throw ApiException("UPLOAD_ERR", AppContextHolder.get().getString(R.string.Store_ImageUploadFailed))
                }else{
                    // Only the first task's item becomes the SKU image. A null resourceId is
                    // stored as an empty string.
                    val upload = mediaUploader.tasks.entries.firstNotNullOfOrNull { it.key }
                    if (upload != null) {
                        val mediaRes = MediaRes(upload.resourceUrl, upload.resourceId ?: "")
                        sku.image = Media(imageId = mediaRes.resourceId, url = mediaRes.resourceUrl)
                        _imageUrlLive.postValue(mediaRes.resourceUrl)
                    }
                }
                callBack.invoke(result)
            } catch (e: Throwable) {
                SingleToastUtil.showPlainToastRes(R.string.Store_ImageUploadFailed)
            }
        }
    }
}
