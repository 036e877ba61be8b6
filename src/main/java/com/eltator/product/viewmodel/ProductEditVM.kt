/*
 * Edit-mode version of the product creation view model: it reuses the parent's state and product
 * API and adds suspend steps to change status, delete, load the default description, save stock
 * locations and save edits. The update flow uploads media, sends the basic info, then the
 * description, waits, clears the loading flag and reports success through a callback. If the media
 * upload fails, the flow stops with an ApiException before the info request is sent. Callers must
 * run these steps inside a coroutine.
 */
package com.eltator.product.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.BaseViewModel
import com.eltator.common.http.model.ApiException
import com.eltator.product.api.model.EditSpu
import com.eltator.product.api.model.request.BatchEditProductStatusReq
import com.eltator.product.api.model.request.LocationRequest
import com.eltator.product.api.model.request.LocationStatus
import com.eltator.product.api.model.request.UpdateProductInfo
import com.eltator.uilibrary.R as UILibrary
import kotlinx.coroutines.delay
import unnamed.Logger2 as LogUtil
import merchant.MerchantStepService
import unnamed.ServiceManager
import unnamed.ToastUtils as ToastUtil

/**
 * 修改商品 ViewModel
 */
class ProductEditVM : ProductCreateVM() {

    /**
     * Observable holder for an EditSpu; it starts with no value.
     */
    val backToEditDataResult: MutableLiveData<EditSpu> = MutableLiveData()
    override fun isEditMode() = true

    override fun isEditLockedError(exception: Throwable): Boolean {
        // Only an ApiException whose code equals this exact string counts as an edit lock; any
        // other throwable, or an ApiException with a different code, returns false.
        return exception is ApiException && exception.code == "EPAS0116"
    }

    /**
     * 修改商品状态
     */
    private suspend fun changeProductStateRequest(it: String, status: Int) {
        // Wraps the single product id in a one-element list, so the batch endpoint changes the
        // status of this product only.
        val batchEditProductStatusReq =
            BatchEditProductStatusReq(
                arrayListOf(it),
                status
            )
        productApi().batchEditProductStatus(batchEditProductStatusReq)
        fetchProductRequest(it)
    }

    /**
     * 新建商品流程
     */
    private suspend fun createProductFlow(
        context: Context,
        needUpdateStep: Boolean?,
        onCreateProductSuccess: (String) -> Unit
    ) {
        // A null sequence falls through to the failure toast; a non-null one shows the success
        // toast first.
        createProductSeq()?.let { seq ->
            ToastUtil.show(context.getString(UILibrary.string.product_eltator_product_added_text))

            // A null flag counts as false, so the merchant guide steps are updated only when the
            // flag is explicitly true.
            if (needUpdateStep != true) {
                LogUtil.e("create product onSuccess")
                onCreateProductSuccess(seq)
                return
            }

            // 更新guide step
            ServiceManager.getService(MerchantStepService::class.java)
                ?.updateMerchantProductSteps()
                ?.let {
                    LogUtil.e("updateMerchantProductSteps $it")
                }
            LogUtil.e("create product onSuccess")
            onCreateProductSuccess(seq)
            return
        }

        ToastUtil.show(context.getString(UILibrary.string.product_eltator_create_product_failed))
    }

    /**
     * 删除商品
     */
    private suspend fun deleteProductRequest(it: String, onSuccess: () -> Unit) {
        // The callback runs only if the delete call returns without throwing.
        productApi().batchDeleteProducts(arrayListOf(it))
        onSuccess()
    }

    /**
     * 商品详情刷新，当前为空实现
     */
    private suspend fun fetchProductRequest(spuSeq: String?) {
    }

    /**
     * 获取商品文案描述区
     */
    private suspend fun loadDefaultDescription(spuSeq: String) {
        val productDescResp = productApi().getProductDesc(spuSeq)
        // If the response has no data, the description LiveData keeps its previous value.
        productDescResp.data?.let {
            descriptionLiveData.postValue(it.defaultDescription)
        }
    }

    /**
     * 提交 SKU 的库存
     */
    private suspend fun updateLocationRequest(
        skuId: String,
        locStatusList: List<LocationStatus>,
        onSuccess: () -> Unit
    ) {

        val locationRequest =
            LocationRequest(skuId, locStatusList)
        productApi().updateLocation(locationRequest).data
        onSuccess()
    }

    /**
     * 更新商品流程
     */
    private suspend fun updateProductFlow(
        seq: String ,
        context: Context,
        onUpdateProductSuccess: () -> Unit
    ) {
        // 1. 更新基本信息
        productApi().updateProductInfo(
            seq,
            UpdateProductInfo().apply {
                // The whole request body, including the media upload below, is built before
                // updateProductInfo is called.
                titlePrefix = spuInfo.spu.defaultTitle
                spuSeq = null
                // 媒体上传失败时中断更新
                if (!mediaVM.uploadMedia()) {
                    // Throwing here leaves apply, so updateProductInfo is never called and none of
                    // the later steps run.
                    throw ApiException(
                        "UPLOAD_ERR",
                        BaseViewModel.getAppContext().getString(2131887744)
                    )
                }
                val spu = spuInfo.spu
                mediaList = mediaVM.getMediaList(spu)
            }
        )
        // A missing description is sent as an empty string rather than skipped.
        updateProductDesc(descriptionLiveData.value ?: "", seq)
        // Together with the later 500 ms wait, this keeps the loading state on for at least 2.5
        // seconds after the description is saved.
        delay(2000)
        fetchProductRequest(seq)
        delay(500)
        loadingLiveData.postValue(false)
        ToastUtil.show(context.getString(2131887886))
        onUpdateProductSuccess()
    }
}
