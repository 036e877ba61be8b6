/*
 * Saves a product either as a standalone product or into the live sales room named by a sales id.
 * addProduct runs one background task in a fixed order: validate the keyword, upload the optional
 * image, create the product, report the outcome through the callback, and, if asked, look the new
 * product up again. getProduct does that lookup and picks the sales-room or general listing by the
 * same sales id test. A local flag shared between the task and its completion handler keeps the
 * callback to a single call per addProduct.
 */
package com.eltator.admin.live.product.viewmodel

import com.eltator.admin.R
import com.eltator.admin.live.product.model.LiveProductKeyItem
import com.eltator.admin.live.product.model.ProductSyncCreateVO
import com.eltator.admin.live.product.model.request.KeywordBatchDTO
import com.eltator.admin.live.product.model.request.ProductCreateDTO
import com.eltator.admin.live.product.model.request.QueryProductKeyList
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiResp
import com.eltator.common.model.BaseMediaItem
import com.eltator.common.util.UploadHelper
import unnamed.ActionDispatcher3
import unnamed.ActionFunction
import unnamed.ActionMsgFunction
import com.eltator.framework.http.HttpManager
import unnamed.DelayUtils
import unnamed.Logger
import unnamed.ProductApi2

private const val TAG = "LiveProductAddVM"

/**
 * @Description　创建商品/添加商品到直播间 vm
 */
class LiveProductAddVM : BaseBizVM() {

    /**
     * Used only for the optional product image, and uploads one path per addProduct call.
     */
    private val uploader = UploadHelper<BaseMediaItem>(this, "createProduct")

    internal val pendingKeywords = arrayListOf<String>()

    /**
     * 添加商品
     *
     * @param salesId 直播间id，null 则是创建商品
     */
    fun addProduct(
        salesId: String?,
        name: String,
        keywords: String,
        price: Long?,
        count: Int?,
        path: String?,
        progress: ActionDispatcher3,
        callback: ActionMsgFunction?,
        getProduct: ActionFunction?
    ) {
        // Written inside the task and read in the completion handler, so the handler only reports
        // false when the task never reached the callback itself.
        var hasCall = false
        val job = launchTask(loading = false) {
            showDialogMessage(getAppResources().getString(R.string.Product_Saving))

            // Sends the whole keywords string as one keyword of a single SPU holding a single SKU,
            // both with id "0", since the product does not exist yet.
            val validate = KeywordBatchDTO().apply {
                products = listOf(
                    KeywordBatchDTO.SpuKeywordDTO().apply {
                        spuId = "0"
                        skuList = arrayListOf(
                            KeywordBatchDTO.SkuKeywordDTO().apply {
                                skuId = "0"
                                keywordList = arrayListOf(keywords)
                            }
                        )
                    }
                )
            }

            // A null or empty sales id validates against the general product store, and any other
            // id validates against that room. The response is only logged, and nothing below reads
            // it.
            if (salesId.isNullOrEmpty()) {
                Logger.tag(TAG)
                Logger.i("start validate product key. name=$name keywords=$keywords")
                val res = HttpManager.getRetrofit().create(ProductApi2::class.java)
                    .validateProducts(validate)
                Logger.tag(TAG)
                Logger.i("validate product key success. name=$name keywords=$keywords. res=$res")
            } else {
                Logger.tag(TAG)
                Logger.i("start validate product key in live. name=$name keywords=$keywords.")
                val res = HttpManager.getRetrofit().create(ProductApi2::class.java)
                    .validateSalesProducts(salesId, validate)
                Logger.tag(TAG)
                Logger.i("validate product key success in live. name=$name keywords=$keywords. res=$res")
            }

            // Stays null when there is no path. If the upload returns null or has no resourceUrl,
            // an empty list is sent instead.
            val imageUrl = if (!path.isNullOrEmpty()) {
                Logger.tag(TAG)
                Logger.i("start uploadImage path=$path. name=$name keywords=$keywords.")
                val upload = uploader.uploadImage(path)
                Logger.tag(TAG)
                Logger.i("uploadImage success path=$path. url=$upload. name=$name keywords=$keywords.")
                ArrayList<String>().apply {
                    upload?.resourceUrl?.let { add(it) }
                }
            } else {
                null
            }

            val skusDTO = arrayListOf<ProductCreateDTO>()
            // One product per call, so the create request always carries a one-element list.
            val skuDTO = ProductCreateDTO(
                title = name,
                key = keywords,
                price = price,
                num = count,
                imageList = imageUrl
            )
            skusDTO.add(skuDTO)

            val s: ApiResp<ProductSyncCreateVO>
            if (salesId.isNullOrEmpty()) {
                Logger.tag(TAG)
                Logger.i("start add live product. name=$name keywords=$keywords.")
                s = HttpManager.getRetrofit().create(ProductApi2::class.java)
                    .createProductsSync(skusDTO)
                Logger.tag(TAG)
                Logger.i("add live product success. name=$name keywords=$keywords. res=$s")
            } else {
                Logger.tag(TAG)
                Logger.i("start add live product in live. name=$name keywords=$keywords.")
                s = HttpManager.getRetrofit().create(ProductApi2::class.java)
                    .createSalesProductsSync(salesId, skusDTO)
                Logger.tag(TAG)
                Logger.i("add live product in live success. name=$name keywords=$keywords. res=$s")
            }
            // A missing response body counts as zero created items. For example, success = 1 gives
            // true and success = 0 gives false.
            val success = s.data?.success ?: 0
            val result = success > 0
            callback?.invoke(result)
            hasCall = true
            // Stops here when creation failed or when the caller did not ask for the created
            // product.
            if (!result || getProduct == null) {
                dismissDialog()
                return@launchTask
            }
            // Only the first returned SPU id is looked up. With no id, the lookup is skipped.
            val spuId = s.data?.spuId?.firstOrNull()
            if (spuId.isNullOrEmpty()) {
                dismissDialog()
                return@launchTask
            }

            // The new product may not be listed yet, so poll for it a few times
            repeat(3) {
                // Tries three times, 3 seconds apart, so the wait is about 9 seconds at most. If
                // every try finds nothing, getProduct is never invoked and only the dialog is
                // dismissed.
                DelayUtils.delay(3000L)
                val list = this@LiveProductAddVM.getProduct(salesId, spuId)
                if (!list.isNullOrEmpty()) {
                    getProduct.invoke(list.first())
                    dismissDialog()
                    return@launchTask
                }
            }

            dismissDialog()
        }
        // Runs once the job ends. A null cause means it ended without an exception, and the
        // callback then gets false if it has not been called yet.
        job.invokeOnCompletion {
            if (it == null && !hasCall) {
                callback?.invoke(false)
            }
        }
    }

    /**
     * Queries by the single spuId and returns the listed items, or null when the response has no
     * data.
     */
    private suspend fun getProduct(
        salesId: String?,
        spuId: String
    ): List<LiveProductKeyItem>? {
        val searchDTO = QueryProductKeyList().apply {
            spuIdList = arrayListOf(spuId)
        }
        val res = if (!salesId.isNullOrEmpty()) {
            Logger.tag(TAG)
            Logger.i("start getLiveProductListWithSalesId. salesId=$salesId spuId=$spuId.")
            HttpManager.getRetrofit().create(ProductApi2::class.java)
                .listSalesProducts(salesId, searchDTO)
        } else {
            Logger.tag(TAG)
            Logger.i("start getProductKeyList. salesId=$salesId spuId=$spuId.")
            HttpManager.getRetrofit().create(ProductApi2::class.java)
                .listProducts(searchDTO)
        }
        if (salesId == null) {
            Logger.tag(TAG)
            Logger.i("start getProductKeyList success. res=$res")
        } else {
            Logger.tag(TAG)
            Logger.i("start getLiveProductListWithSalesId success. res=$res")
        }
        return res.data?.list
    }
}
