package com.eltator.product.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.common.model.BaseMediaItem
import com.eltator.common.model.MediaRes
import com.eltator.common.util.UploadHelper
import com.eltator.common.util.asUploader
import com.eltator.product.api.model.Media
import com.eltator.product.api.model.ProductMediaItem
import com.eltator.product.api.model.Sku
import com.eltator.product.ui.ProductSkuImagesFragment
import unnamed.ActivityUtils
import unnamed.AppContextHolder
import unnamed.EventBus
import unnamed.SingleToastUtil
import unnamed.UploadEvent

class ProductSkuVM : BaseBizVM() {

    lateinit var sku : Sku
    var changed = false

    val mediaUploader: UploadHelper<ProductMediaItem> by lazy {
        // Upload items are resolved from the digital-tag event channel by upload key.
        asUploader { event->
            EventBus.withTag(UploadEvent.Key.KEY_DIGITAL).getMutable(event.uploadKey, BaseMediaItem::class.java)
        }
    }
    private val _imageUrlLive = MutableLiveData<String>()
    val imageUrlLive: MutableLiveData<String> = _imageUrlLive

    /**
     * Stays true while every edited field reports a valid value; a field watcher reporting an
     * invalid value sets it to false, and only then does confirming keep the screen open.
     */
    var invalid = true

    // 国家/地区选择结果（选中的国家代码）。
    val onContentChanged = MutableLiveData<String>()

    /** The code posted to [onContentChanged] when the country is cleared: an empty code, as stored in the sku. */
    val PLACEHOLDER_COUNTRY_CODE = ""

    private val _errorMessageLive = MutableLiveData<String>()
    val errorMessageLive: MutableLiveData<String> = _errorMessageLive

    /** The text of the barcode last scanned for this SKU (cut to 255 characters), posted by the scan event. */
    val errorMessage = MutableLiveData<String>()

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

    /**
     * Opens the SKU image picker over [fragment], with the current SKU image marked. A picked
     * product image (already uploaded) becomes the SKU image at once; a new local file is shown
     * and queued for upload, and checkImgUpload later stores its remote url on the SKU.
     */
    fun selectImage(fragment: Fragment) {
        val picker = ProductSkuImagesFragment().apply {
            arguments = Bundle().apply { putString("selected_url", sku.image?.resourceUrl) }
            mediaPickCallback = { fromProductMedia, item ->
                changed = true
                if (fromProductMedia) {
                    sku.image = Media(resourceId = item.resourceId ?: "", resourceUrl = item.resourceUrl)
                    _imageUrlLive.postValue(item.resourceUrl)
                } else {
                    (item as? ProductMediaItem)?.let { mediaUploader.addTask(it) }
                    _imageUrlLive.postValue(item.path)
                }
            }
        }
        ActivityUtils.pushFragment(fragment, picker)
    }

    /**
     * Checks the SKU's fields before it is confirmed: an HS code that is set but not 6 to 12
     * digits long blocks the confirm ([invalid] becomes false) and its error goes to
     * [errorMessageLive].
     */
    fun addSKuParams() {
        if (!sku.checkhsCode()) {
            invalid = false
            _errorMessageLive.postValue(AppContextHolder.get().getString(R.string.product_hs_info_hs_code_error))
        }
    }

    // 检测图片上传是否成功
    fun checkImgUpload(callBack: (Boolean)-> Unit) {
        safeLaunch(autoShowLoading = true) {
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
                        sku.image = Media(resourceId = mediaRes.resourceId, resourceUrl = mediaRes.resourceUrl)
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
