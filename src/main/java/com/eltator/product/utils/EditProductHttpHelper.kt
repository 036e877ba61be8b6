/*
 * Builds the CombinProductDetail bundles that the edit, copy and create screens start from, by
 * calling ProductApi endpoints one after another inside suspend functions and merging the replies.
 * The edit path fetches detail, channels, description, store locations, the sortation tree and
 * country info. The copy path reuses an existing bundle's detail and description and fetches the
 * rest again. The create path builds a blank product with one SKU that has a stock row for each
 * active location. A failed detail check or an empty active-location list ends the call with
 * IllegalStateException.
 */
package com.eltator.product.utils

import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.CombinProductDetail
import com.eltator.product.api.model.ProductDetail
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.ProductSku
import com.eltator.product.api.model.PublishedScope
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.Spu
import com.eltator.product.api.model.generateTempSkuSeq
import com.eltator.product.ui.SearchEngineSEOFragment
import unnamed.Logger2
import unnamed.MiscHelper
import unnamed.ProductApi
import retrofit2.create

object EditProductHttpHelper {

    /**
     * Attaches the store locations to each SKU in place through combindLocationInfo; a null
     * location list only logs, and a null SKU list does nothing.
     */
    fun combineSkuLocations(locationList: List<ProductLocationInfo>?, skus: List<Sku>?) {
        if (locationList == null) {
            Logger2.error("initProductLocationList error locationlist is null")
            return
        }

        skus?.forEach {
            it.combindLocationInfo(locationList)
        }
    }

    /**
     * Uses Retrofit's reified create(), so each call builds a new ProductApi proxy on the shared
     * Retrofit instance.
     */
    private fun getProductApi(): ProductApi {
        return HttpManager.getRetrofit().create()
    }

    /**
     * 获取商品详情信息
     */
    suspend fun getCombinProductDetail(offerId: String): CombinProductDetail {
        // 商品详情
        val productDetailResp = getProductApi().getProductDetail(offerId)
        // Any result other than true, including null data, stops here before any other request is
        // made.
        if (productDetailResp.data?.checkData() != true) {
            throw IllegalStateException("request error")
        }
        // Null shipping and tax flags become false so later code sees non-null booleans; values
        // that are already set are kept.
        productDetailResp.data?.sku?.skuList?.forEach {
            it.requiredShipping = it.requiredShipping ?: false
            it.taxable = it.taxable ?: false
        }

        // 获取商品可发布渠道
        val channelListResp = getProductApi().getInstalledChannelList()
        // A channel is selected when its id appears in the product's publishedScopeIds; for
        // example, ids [3, 7] against channels 3 and 5 select 3 and leave 5 unselected, and a null
        // autoPublish becomes false.
        val productChannelList = channelListResp?.data?.channels?.map {
            PublishedScope(it.channelId, it.channelName, it.autoPublish ?: false)
        }?.apply {
            forEach { channel -> channel.select = productDetailResp.data?.publishedScopeIds()?.firstOrNull { id -> id == channel.channelId } != null }
        }

        // If the description reply has no data, defaultDescription ends up null.
        val productDesc = getProductApi().getProductDesc(offerId).data

        // The merge changes the detail's SKUs in place before the bundle is assembled.
        val storeLocationList = getProductApi().getProductLocationList().data?.locationList
        val topSkuList = productDetailResp.data?.sku?.skuList
        combineSkuLocations(storeLocationList, topSkuList)

        // sorationList
        val sortationTreeResponse = getProductApi().querySortationList("ALL").data
        // Each selected sortation takes its display name from the node in the "ALL" tree with the
        // same sortationId; when no node matches, the name is set to null.
        productDetailResp.data?.sortationList?.forEach { curSelectSorate ->
            curSelectSorate.sortationName = sortationTreeResponse?.firstOrNull { it.sortation?.sortationId == curSelectSorate.sortationId }?.sortation?.defaultTitle
        }

        val countryInfoResp = MiscHelper.fetchCountryInfo(getProductApi()).data
        return CombinProductDetail().apply {
            // Data was non-null when checkData returned true above.
            productDetail = productDetailResp.data!!
            channelList = productChannelList
            countryCodeList = countryInfoResp
            // The SEO cache exists only when the product has SEO data; title and description
            // default to empty, and the URL list is a copy of the spu's uniqueKeyList, or else a
            // one-item list holding the SEO url or "".
            seoCache = productDetailResp.data?.seo?.seo?.let {
                SearchEngineSEOFragment.SEO(it.title ?: "", it.desc ?: "", productDetailResp.data?.spu?.uniqueKeyList ?.toMutableList() ?: mutableListOf(it.url ?: ""))
            }
            defaultDescription = productDesc?.defaultDescription
            locationList = storeLocationList
        }
    }

    /**
     * 复制商品详情
     */
    suspend fun getCopyProductDetail(baseData: CombinProductDetail): CombinProductDetail {
        // This is the same object as baseData's detail, so the location merge and sortation names
        // below also change baseData.
        val productDetail = baseData.productDetail
        // 获取商品可发布渠道
        val channelListResp = getProductApi().getInstalledChannelList()
        // Unlike the edit path, the detail and description are not requested again; the
        // description is taken from baseData.
        val productChannelList = channelListResp.data?.channels?.map {
            PublishedScope(it.channelId, it.channelName, it.autoPublish ?: false)
        }?.apply {
            forEach { channel -> channel.select = productDetail?.publishedScopeIds()?.firstOrNull { id -> id == channel.channelId } != null }
        }

        val storeLocationList = getProductApi().getProductLocationList().data?.locationList
        val topSkuList = productDetail?.sku?.skuList
        combineSkuLocations(storeLocationList, topSkuList)

        // sorationList
        val sortationTreeResponse = getProductApi().querySortationList("ALL").data
        productDetail.sortationList?.forEach { curSelectSorate ->
            curSelectSorate.sortationName = sortationTreeResponse?.firstOrNull { it.sortation?.sortationId == curSelectSorate.sortationId }?.sortation?.defaultTitle
        }

        val countryInfoResp = MiscHelper.fetchCountryInfo(getProductApi()).data
        return CombinProductDetail().apply {
            this.productDetail = productDetail
            defaultDescription = baseData.defaultDescription
            channelList = productChannelList
            locationList = storeLocationList
            countryCodeList = countryInfoResp
            seoCache = productDetail?.seo?.seo?.let {
                SearchEngineSEOFragment.SEO(it.title ?: "", it.desc ?: "", productDetail.spu?.uniqueKeyList
                        ?.toMutableList() ?: mutableListOf(it.url ?: ""))
            }
        }
    }

    suspend fun getCreateProductData(): CombinProductDetail {
        // 获取商品可发布渠道
        val channelListResp = getProductApi().getInstalledChannelList()
        val productChannelList = channelListResp.data?.channels?.map {
            PublishedScope(it.channelId, it.channelName, it.autoPublish ?: false)
        }

        // only locations with status 1 are offered for a new product
        val storeLocationList = getProductApi().getProductLocationList().data?.locationList?.let { list ->
            ArrayList<ProductLocationInfo>().apply {
                list.forEach {
                    if (it.status == 1) {
                        add(it)
                    }
                }
            }
        }
        // A null location list, or one with no active locations, ends creation here before country
        // info is requested.
        if (storeLocationList.isNullOrEmpty()) {
            throw IllegalStateException("request error")
        }

        val countryInfoResp = MiscHelper.fetchCountryInfo(getProductApi()).data
        return CombinProductDetail().apply {
            productDetail = ProductDetail().apply {
                spu = Spu()
                sku = ProductSku().apply {
                    // The new product has one SKU with shipping and tax switched on and a
                    // temporary sequence from generateTempSkuSeq(0); its stock rows copy the id,
                    // name, defaultLocation and fulfillment of each active location and fix the
                    // other fields.
                    skuList = arrayListOf(Sku().apply {
                        requiredShipping = true
                        taxable = true
                        skuSeq = generateTempSkuSeq(0)
                        locationType = BaseSku.LocationType.NORMAL.key
                        locationStockList = ArrayList<ProductLocationInfo>().apply {
                            addAll(storeLocationList.map { info ->
                                ProductLocationInfo(info.locationId,
                                        info.locationName,
                                        0,
                                        null,
                                        null,
                                        null,
                                        1,
                                        info.defaultLocation,
                                        info.fulfillment)
                            })
                        }

                    })
                }
            }
            // Unlike the edit and copy paths, seoCache and defaultDescription are left unset.
            channelList = productChannelList
            locationList = storeLocationList
            countryCodeList = countryInfoResp
        }
    }

    suspend fun deleteProduct(productId: String) {
        // Uses the batch delete endpoint with a one-item list and ignores the reply.
        getProductApi().batchDeleteProducts(arrayListOf(productId))
    }
}
