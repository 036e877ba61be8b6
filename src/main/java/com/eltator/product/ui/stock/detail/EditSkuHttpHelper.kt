/*
 * Builds request objects from Sku and location data and sends them through one ProductApi
 * instance. Location status, location type and SKU edits each go to their own endpoint. editSku
 * compares an old and a new Sku and sends only the fields that differ, in up to two calls,
 * stopping if the first call fails.
 */
package com.eltator.product.ui.stock.detail

import com.eltator.common.http.model.ApiNoDataResp
import com.eltator.common.http.model.ApiResp
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.request.EditSkuLocationTypeReq
import com.eltator.product.api.model.request.EditSkuReq
import com.eltator.product.api.model.request.EditSkuStockReq
import com.eltator.product.api.model.request.LocationRequest
import com.eltator.product.api.model.request.LocationStatus
import unnamed.ProductApi
import unnamed.StartupHelper

/**
 * 更新Sku的http 请求接口帮助类
 */
internal object EditSkuHttpHelper {

    /**
     * Created on first access to this object and reused by every request method.
     */
    private val stockApi: ProductApi = run {
        HttpManager
        HttpManager.getRetrofit().create(ProductApi::class.java)
    }

    // 更新Sku地点
    suspend fun updateLocationStatus(skuId: String, list: List<ProductLocationInfo>): ApiResp<Any> {
        // A location with a null status is sent as 0.
        val statusList = list.map { item ->
            LocationStatus(item.locationId, item.status ?: 0)
        }
        val req = LocationRequest(skuId, statusList)
        return stockApi.editSkuStockLocation(req)
    }

    // 更新SkuType
    suspend fun editSkuLocationType(sku: Sku): ApiNoDataResp {
        // Uses skuId when it is non-null, otherwise skuSeq; a null locationType becomes an empty
        // string, and only the first selected fulfillment location is sent.
        val skuId = if (sku.skuId.isNullOrBlank() && sku.skuSeq.isNullOrBlank()) {
            null
        } else {
            EditSkuLocationTypeReq(
                sku.skuId ?: sku.skuSeq,
                sku.locationType ?: "",
                sku.selectedFulfillmentLocation?.firstOrNull()
            )
        }

        // Throws IllegalStateException before any request when both identifiers are null or blank.
        checkNotNull(skuId) { "detail is null" }
        return stockApi.editSkuLocationType(skuId)
    }

    fun isItemCodeChanged(sku: Sku, targetSku: Sku): Boolean {
        return targetSku.itemNo.orEmpty() != sku.itemNo.orEmpty() || targetSku.itemBarCode.orEmpty() != sku.itemBarCode.orEmpty()
    }

    fun isStockSettingChanged(sku: Sku, targetSku: Sku): Boolean {
        return targetSku.infiniteStock != sku.infiniteStock || targetSku.allowOversold != sku.allowOversold
    }

    suspend fun editSku(oldSku: Sku, newSku: Sku): ApiNoDataResp {
        val skuId = newSku.skuId
        // Any code or stock-setting change needs a non-blank skuId.
        if (isItemCodeChanged(newSku, oldSku) || isStockSettingChanged(newSku, oldSku)) {
            check(!skuId.isNullOrBlank()) { "skuId is null" }
        }

        // Returned unchanged when nothing differs, so no request is made.
        var result: ApiNoDataResp = ApiNoDataResp("SUCCESS")

        if (!skuId.isNullOrBlank() && isItemCodeChanged(newSku, oldSku)) {
            val productId = newSku.productId
            check(!productId.isNullOrBlank()) { "productId is null" }

            // Unchanged values are sent as null, and null equals empty. Example: itemNo "A" to "B"
            // with the same barcode sends "B" and a null barCode.
            val itemNo: String? = newSku.itemNo.orEmpty().takeIf { it != oldSku.itemNo.orEmpty() }
            val barCode: String? = newSku.itemBarCode.orEmpty().takeIf { it != oldSku.itemBarCode.orEmpty() }
            val detail = EditSkuReq.EditSkuDetail(skuId, itemNo, barCode)

            val req = EditSkuReq(skuId, productId, detail)
            result = stockApi.editSkuSelective(req)
            // A failed code update skips the stock update.
            if (result.code != "SUCCESS") {
                return result
            }
        }

        if (!skuId.isNullOrBlank() && isStockSettingChanged(newSku, oldSku)) {
            // Only a changed flag is sent; an unchanged flag stays null.
            val infiniteStock = if (oldSku.infiniteStock != newSku.infiniteStock) newSku.infiniteStock else null
            val allowOversold = if (oldSku.allowOversold != newSku.allowOversold) newSku.allowOversold else null
            return stockApi.editSkuStock(EditSkuStockReq(skuId, allowOversold, infiniteStock))
        }

        return result
    }
}
