/*
 * Holds the state for creating a product and drives its server calls. The screen calls
 * fetchChannelList to load sales channels into publishedScopes, and channelsLoaded reports whether
 * that load succeeded. createProduct uploads media through mediaVM, posts the shared productDetail
 * and returns the new spuSeq. updateProductDesc takes that spuSeq to send the description
 * afterwards. createProduct is a suspend function that the caller must run itself, while the other
 * two launch in viewModelScope.
 */
package com.eltator.product.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eltator.admin.R
import com.eltator.baseui.BaseViewModel
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.CombinProductDetail
import com.eltator.product.api.model.ProductDetail
import com.eltator.product.api.model.ProductSku
import com.eltator.product.api.model.PublishedScope
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.Spu
import com.eltator.product.api.model.request.UpdateProductDesc
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ProductApi

open class ProductCreateVM : BaseBizVM() {

    val isNewProduct = true

    /**
     * Starts with an empty Spu and exactly one empty Sku, so a new product has a spu and a single
     * SKU row to fill.
     */
    val productDetail = ProductDetail().apply {
        spu = Spu()
        sku = ProductSku().apply {
            skuList = arrayListOf(Sku())
        }
    }
    var publishedScopes: ArrayList<PublishedScope>? = null
    val channelsLoaded = MutableLiveData<Boolean>()

    fun fetchChannelList() {
        viewModelScope.launch {
            try {
            publishedScopes = HttpManager.getRetrofit().create(ProductApi::class.java)
                .getInstalledChannelList()
                .data
                ?.channels
                ?.map {
                    // Each channel is preselected when its autoPublish flag is true; a missing
                    // flag counts as not selected.
                    PublishedScope(
                        channelId = it.channelId,
                        channelName = it.channelName,
                        select = it.autoPublish ?: false
                    )
                } as ArrayList<PublishedScope>?

            if (!isNewProduct) {
                val scopeIds: List<String>? = productDetail.publishedScopeIds()
                publishedScopes?.forEach { scope ->
                    scope.select = scopeIds?.find {
                        it == scope.channelId
                    } != null
                }
            }
            // Set to true even when the response has no channel list, in which case
            // publishedScopes is null.
            channelsLoaded.value = true
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled scope is not reported as a failed load.
                throw e
            } catch (e: Exception) {
                AppLogger.d("fetchChannelList failed %s", e)
                channelsLoaded.value = false
            }
        }
    }

    /**
     * Must be assigned before createProduct runs, since that method uploads the media and builds
     * the detail body through it.
     */
    lateinit var mediaVM: ProductMediaVM

    // 1. Create product
    suspend fun createProduct(): String {
        // The product can only be created once its media has been uploaded
        if (!mediaVM.uploadMedia()) {
            // A failed upload stops creation before the product request is sent, surfacing the
            // code UPLOAD_ERR with a localized message.
            throw ApiException(
                "UPLOAD_ERR",
                BaseViewModel.getAppContext().getString(R.string.Store_ImageUploadFailed)
            )
        }
        val title = productDetail.spu.defaultTitle
        val detail: CombinProductDetail = mediaVM.buildCombinDetail(productDetail.spu)
        return HttpManager.getRetrofit().create(ProductApi::class.java)
            .createProduct(title, detail)
            .spuSeq
    }

    // 2. Update product desc
    fun updateProductDesc(htmlStr: String, spuSeq: String) {
        viewModelScope.launch {
            // Removes each opening wrapper pair, so <div class="media-wrap
            // embed-wrap"><div><img/></div></div> becomes <img/></div></div>; the closing tags
            // stay.
            val new =
                htmlStr.replace("<div class=\"media-wrap embed-wrap\"><div>".toRegex(), "")
            (AppLogger.d("updateProductDesc %s\n, %s\n", htmlStr, new))
            (HttpManager.getRetrofit().create(ProductApi::class.java)
                .updateProductDesc(UpdateProductDesc().also {
                    it.spuSeq = spuSeq
                    it.defaultDescription = new
                }))
        }
    }

}
