/*
 * Keeps two copies of a product, the origin and the edited one, and turns each edit into a change
 * that is applied to the edited copy and logged. Every edit method reads the old value, writes the
 * new one into afterData, and passes both to logEditChange. logEditChange writes them to the log
 * as JSON and then calls the notifyChanged hook. Location edits can also be applied to the origin
 * copy when the caller marks them as origin edits. Both copies are lateinit, so they must be
 * assigned before any edit method runs.
 */
package com.eltator.product.viewmodel

import com.google.gson.reflect.TypeToken
import com.eltator.common.base.BaseBizVM
import com.eltator.common.ui.select.SelectResult
import com.eltator.product.api.model.CombinProductDetail
import com.eltator.product.api.model.Media
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.ProductSku
import com.eltator.product.api.model.PublishedScope
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.request.QueryProductList2
import com.eltator.product.ui.SearchEngineSEOFragment
import unnamed.Change
import unnamed.GsonHolder
import unnamed.Logger2
import unnamed.applySelectedLocations
import unnamed.setIsOriginSkuLocationInfo
import unnamed.setSkuLocationInfo

open class ProductInfoEditLogVm : BaseBizVM() {
    /**
     * The baseline product. Location edits flagged as origin are also written here, so it keeps
     * step with afterData for those fields.
     */
    lateinit var originData: CombinProductDetail
    /**
     * Only the first SKU of the list is read or edited here. It is null when the detail, the SKU
     * or the list entry is missing.
     */
    val originSku: Sku? get() = originData.productDetail?.sku?.skuList?.firstOrNull()

    lateinit var afterData: CombinProductDetail
    val afterSku: Sku? get() = afterData.productDetail?.sku?.skuList?.firstOrNull()

    /**
     * Hook run at the end of every logEditChange call, even when logging failed. It is empty here,
     * so subclasses decide how to react.
     */
    open fun notifyChanged() {
    }

    fun editTitle(title: String) {
        val before = afterData.productDetail?.spu?.defaultTitle
        val change = Change(before, title)
        // The SEO title follows the product title while the two are still the same
        val isSeo_title = afterData.seoCache?.title == afterData.productDetail?.spu?.defaultTitle
        // The SEO change is logged before the title change, so one call can run notifyChanged
        // twice.
        if (isSeo_title) {
            val beforeSeoTitle = afterData.seoCache?.title
            val seoChange = Change(beforeSeoTitle, title)
            afterData.seoCache?.title = title
            logEditChange("requestEditSeoTitle", seoChange)
        }
        afterData.productDetail?.spu?.defaultTitle = title
        logEditChange("requestEditTitle", change)
    }

    fun editSubTitle(subTitle: String) {
        val before = afterData.productDetail?.spu?.defaultSubTitle
        afterData.productDetail?.spu?.defaultSubTitle = subTitle
        logEditChange("requestEditSubTitle", Change(before, subTitle))
    }

    fun editSeo(seo: SearchEngineSEOFragment.SEO) {
        val before = afterData.seoCache
        afterData.seoCache = seo
        logEditChange("requestEditSeo", Change(before, seo))
    }

    fun editMedias(media: ArrayList<Media>) {
        val before = afterData.productDetail.spu.media
        afterData.productDetail.spu.media = media
        logEditChange("requestEditMedias", Change(before, media))
    }

    fun editSku(sku: ProductSku) {
        val before = afterData.productDetail?.sku
        afterData.productDetail?.sku = sku
        logEditChange("requestEditSku", Change(before, sku))
    }

    fun editLocations(skuLocations: SelectResult<ProductLocationInfo>, isOrigin: Boolean) {
        // Deep copy through JSON so later edits don't touch the snapshot
        val locationsBefore = afterSku?.locationStockList?.let {
            val gson = GsonHolder.gson
            gson.fromJson<List<ProductLocationInfo>>(
                gson.toJson(it),
                object : TypeToken<List<ProductLocationInfo>>() {}.type
            )
        }
        afterSku?.applySelectedLocations(skuLocations)
        // The after side refers to the live list, not a copy. logEditChange serializes it at once,
        // so the log still shows exactly this edit.
        val change = Change(locationsBefore, afterSku?.locationStockList)
        // For origin edits the same selection is also applied to originSku, after afterSku has
        // been updated.
        if (isOrigin) {
            originSku?.applySelectedLocations(skuLocations)
        }
        logEditChange("requestEditLocations", change)
    }

    fun editLocationType(skuLocations: ProductLocationInfo, isOrigin: Boolean) {
        // Deep copy through JSON so later edits don't touch the snapshot
        val skuBefore = afterSku?.let {
            val gson = GsonHolder.gson
            gson.fromJson<Sku>(gson.toJson(it), object : TypeToken<Sku>() {}.type)
        }
        // Origin and non-origin edits update afterSku through different extension functions. Only
        // origin edits also touch originSku.
        if (isOrigin) {
            afterSku?.setIsOriginSkuLocationInfo(skuLocations)
        } else {
            afterSku?.setSkuLocationInfo(skuLocations)
        }
        if (isOrigin) {
            originSku?.setIsOriginSkuLocationInfo(skuLocations)
        }
        // The before side is the JSON copy taken before the update. The after side is the live
        // afterSku.
        logEditChange("requestEditLocationType", Change(skuBefore, afterSku))
    }

    fun editChannelList(channelList: List<PublishedScope>) {
        val before = afterData.channelList
        afterData.channelList = channelList
        logEditChange("requestChangeChannelList", Change(before, channelList))
    }

    /**
     * Keeps the boolean shelves flag and the status code in step: true stores SHELVES' status and
     * false stores NOT_SHELVES'. Two changes are logged, status first, so notifyChanged runs
     * twice.
     */
    fun updateShelvesStatus(shelves: Boolean) {
        val shelvesBefore = afterData.productDetail?.spu?.shelves
        afterData.productDetail?.spu?.shelves = shelves
        val statusEnum = if (shelves) {
            QueryProductList2.ProductStatus.SHELVES
        } else {
            QueryProductList2.ProductStatus.NOT_SHELVES
        }
        val statusBefore = afterData.productDetail?.spu?.status
        afterData.productDetail?.spu?.status = statusEnum.status
        logEditChange("requestSwitchStatus", Change(statusBefore, statusEnum.status))
        logEditChange("requestSwitchShelves", Change(shelvesBefore, shelves))
    }

    /**
     * Lets callers read the product before originData is assigned, falling back to the shared
     * empty product instead of throwing UninitializedPropertyAccessException.
     */
    fun getOriginDataEmptyProduct(): CombinProductDetail {
        return if (::originData.isInitialized) {
            originData
        } else {
            CombinProductDetail.emptyProduct
        }
    }

    /**
     * Same fallback for afterData: the shared empty product is returned until afterData is
     * assigned.
     */
    fun getAfterDataEmptyProduct(): CombinProductDetail {
        return if (::afterData.isInitialized) {
            afterData
        } else {
            CombinProductDetail.emptyProduct
        }
    }

    // Logs the before/after state of an edit as JSON, then notifies subclasses
    fun logEditChange(tag: String, change: Change<*>) {
        try {
            val beforeJson = GsonHolder.gson.toJson(change.before)
            val afterJson = GsonHolder.gson.toJson(change.after)
            Logger2.setTag("ProductInfoEditLog")
            Logger2.log("requestToChange $tag before:$beforeJson after:$afterJson")
        } catch (e: Throwable) {
            Logger2.setTag("ProductInfoEditLog")
            Logger2.log("requestToChange error $e")
        }
        // Runs whether or not logging succeeded.
        notifyChanged()
    }
}
