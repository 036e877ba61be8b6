/*
 * Saves a SKU's stock quantity at one location and announces the server's resulting figures. save
 * is the entry point: it takes the location id from an optional ProductLocationInfo and hands off
 * to updateStock. updateStock runs the request through launchRequest with a loading indicator,
 * posts a ViewModelEvent on AppEventBus, and only then calls onSuccess.
 */
package com.eltator.product.viewmodel

import com.eltator.framework.http.HttpManager

import com.eltator.common.base.BaseBizVM
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.request.SingleLocationStockRequest
import com.eltator.product.ui.stock.data.QuantityType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppEventBus
import unnamed.ProductApi
import unnamed.StartupHelper
import unnamed.StockSaveCallback
import unnamed.ViewModelEvent

/**
 * Product edit stock VM
 *
 */
class ProductEditStockVM : BaseBizVM() {

    fun updateStock(
        skuId: String,
        locationId: String?,
        quantity: Int,
        type: QuantityType,
        onSuccess: StockSaveCallback
    ) {
        // Arguments follow the request's positional order, with type before quantity, which is the
        // reverse of this method's parameters.
        val req = SingleLocationStockRequest(skuId, locationId, 1, type, quantity)
        launchRequest(
            showLoading = true,
            body = {
                val result = withContext(Dispatchers.IO) {
                    // The call runs on the IO dispatcher; any absent quantity in the response is
                    // posted as 0, and a null locationId is posted as an empty string.
                    HttpManager.getRetrofit().create(ProductApi::class.java)
                        .editSingleSkuStock(req)
                        .data
                }
                AppEventBus.get(ViewModelEvent::class.java).post(
                    ViewModelEvent(
                        skuId = skuId,
                        locationId = locationId ?: "",
                        quantity = result?.quantity ?: 0,
                        actualQty = result?.actualQty ?: 0,
                        promiseQty = result?.promiseQty ?: 0,
                        unavailableQty = result?.unavailableQty ?: 0,
                    ),
                )
                onSuccess.invoke()
            },
        )
    }

    /** Saves [newValue] as the [quantityType] stock of [skuId] at [locationInfo]'s location. */
    fun save(
        skuId: String,
        quantityType: QuantityType,
        locationInfo: ProductLocationInfo?,
        newValue: Int,
        onSuccess: StockSaveCallback
    ) = updateStock(skuId, locationInfo?.locationId, newValue, quantityType, onSuccess)
}
