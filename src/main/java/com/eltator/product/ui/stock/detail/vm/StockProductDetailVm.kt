/*
 * Loads one SKU and the active product locations, then keeps two SKU objects in the shared edit
 * state: `sku`, which the user edits, and `originSku`, a separate snapshot of the saved values.
 * `getDetail` has to run first, because it fills `activeLocations`, `sku` and `originSku`. Each
 * save serializes a Gson deep copy, sends it through `EditSkuHttpHelper`, and changes `originSku`
 * only when the response code is "SUCCESS". Screen state goes out through `stateLiveData`, and the
 * class also answers the location dialog as its `SelectLocationView`.
 */
package com.eltator.product.ui.stock.detail.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.common.ui.select.SelectResult
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.Sku
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.api.model.request.ProductSkuGetRequest
import com.eltator.product.ui.stock.detail.EditSkuHttpHelper
import com.eltator.product.ui.stock.detail.SelectLocationDialog
import com.eltator.product.ui.stock.detail.SelectLocationView
import com.eltator.framework.http.HttpManager
import unnamed.GsonHolder
import unnamed.Logger2
import unnamed.ProductApi
import unnamed.StockDetailViewModel
import unnamed.appContext
import unnamed.applySelectResult
import unnamed.applySelectedLocation
import unnamed.showToast as toast

class StockProductDetailVm : BaseBizVM(), SelectLocationView {
    var searchResponse: StockSearchResponse? = null
    var activeLocations: ArrayList<ProductLocationInfo>? = null
    /**
     * Starts as `STATE_LOADING`, and only `getDetail` moves it to normal or error.
     */
    val stateLiveData = MutableLiveData(STATE_LOADING)
    val skuEditState : StockDetailViewModel = StockDetailViewModel()
    /**
     * A no-op lambda that `getLocationList` returns unchanged.
     */
    val locationClickListener: (ProductLocationInfo) -> Unit = {}

    companion object {
        const val STATE_NORMAL = 0
        const val STATE_ERROR = 1
        const val STATE_LOADING = 3
    }
    fun getDetail() {
        val searchResponse = this.searchResponse
        // At least one id has to be non-blank. For example, productId "" with skuId null goes
        // straight to error without any network call.
        if (searchResponse == null || (searchResponse.productId.isNullOrBlank()
                    && searchResponse.skuId.isNullOrBlank())
        ) {
            stateLiveData.setValue(STATE_ERROR)
            return
        }
        // Locations are fetched before the SKU so `combindLocationInfo` can merge them into it. If
        // the location list comes back null, `activeLocations` stays null and no merge happens.
        launchRequest(body = {
            val request =
                ProductSkuGetRequest(
                    this@StockProductDetailVm.searchResponse?.skuId,
                    this@StockProductDetailVm.searchResponse?.productId
                )
            // Only locations with status 1 are kept
            activeLocations = HttpManager.getRetrofit().create(ProductApi::class.java).getProductLocationList()
                .data?.locationList?.filterTo(ArrayList()) {
                    it.status == 1
                }
            val response = HttpManager.getRetrofit().create(ProductApi::class.java).getSkuDetail(request)
            val sku = response.data?.sku
            if (sku == null) {
                // `activeLocations` has already been replaced by the time a missing SKU sets
                // error.
                stateLiveData.setValue(STATE_ERROR)
                return@launchRequest
            }
            activeLocations?.let { sku.combindLocationInfo(it) }
            with(skuEditState) {
                Logger2.log("initData ${sku}")
                // The Gson round trip gives `originSku` its own object graph, so edits to `sku`
                // don't change the snapshot later sent as the original.
                originSku = GsonHolder.gson.let { gson ->
                    gson.fromJson<Sku>(gson.toJson(sku), object : TypeToken<Sku>() {}.type)
                }
                this.sku = sku
                publishSku()
            }
            stateLiveData.setValue(STATE_NORMAL)
        }).invokeOnCompletion {
            // Any non-null cause, including cancellation, ends in error. `postValue` is used
            // because this handler may not run on the main thread.
            if (it != null) stateLiveData.postValue(STATE_ERROR)
        }

    }
    fun requestToEditSku() {
        val skuStateMachine = skuEditState

        // Both copies are taken before the request starts, so edits made while it runs are not
        // part of what gets sent.
        val skuCopy = GsonHolder.gson.let { gson ->
            gson.fromJson<Sku>(gson.toJson(skuStateMachine.sku), object : TypeToken<Sku>() {}.type)
        }

        val originSkuCopy = GsonHolder.gson.let { gson ->
            gson.fromJson<Sku>(gson.toJson(skuStateMachine.originSku), object : TypeToken<Sku>() {}.type)
        }
        launchRequest(showLoading = true, body = {
            val response = EditSkuHttpHelper.editSku(originSkuCopy, skuCopy)
            if (response.code == "SUCCESS") {
                with(skuStateMachine) {
                    // The snapshot is rebuilt from the copy that was sent rather than from the
                    // live `sku`, so edits made during the request still differ from it.
                    originSku = GsonHolder.gson.let { gson ->
                        gson.fromJson<Sku>(gson.toJson(skuCopy), object : TypeToken<Sku>() {}.type)
                    }
                    compareAndNotify()
                }
                appContext.getString(R.string.Store_Saved1).toast()

            } else {
                appContext.getString(R.string.location_savefail).toast()
            }
        }).invokeOnCompletion { it?.let { e -> Logger2.e(e) } }
    }
    override fun addLocation(selected: ProductLocationInfo) {
        val stateMachine = skuEditState
        val skuCopy : Sku = GsonHolder.gson.let { gson ->
            gson.fromJson(gson.toJson(stateMachine.sku), object : TypeToken<Sku>() {}.type)
        }
        // The selection is applied to a copy for the request. The live `sku` gets the same
        // selection only after the server accepts it.
        skuCopy.applySelectedLocation(selected)
        launchRequest(showLoading = true, body = {
            val response = EditSkuHttpHelper.editSkuLocationType(skuCopy)
            if (response.code == "SUCCESS") {
                with(skuEditState) {
                    Logger2.log("requestToEditSelectedLocationType $selected")
                    sku.applySelectedLocation(selected)
                    // Only the location fields are carried into `originSku`, so any other unsaved
                    // edits still differ from the snapshot.
                    originSku.locationType = sku.locationType
                    originSku.locationStockList = sku.locationStockList
                    publishSku()
                }
                appContext.getString(R.string.Store_Saved1).toast()

            } else {
                appContext.getString(R.string.location_savefail).toast()
            }
        }).invokeOnCompletion { it?.let { e -> Logger2.e(e) } }

    }

    override fun setConfirmEnabled(confirm: Boolean) {
        skuEditState.apply {
            // A confirmed dialog means stock is tracked, so `infiniteStock` is set to the inverse.
            sku.infiniteStock = !confirm
            compareAndNotify()
            publishSku()
        }
    }

    override fun showMessage(msg: String) {

    }

    /**
     * Returns false even while a request is running.
     */
    override fun isLoading(): Boolean = false

    override fun getSelectionType(): SelectLocationDialog.SelectLocationType {
        return SelectLocationDialog.SelectLocationType.EDIT_SKU
    }

    override fun getSelectedLocations(): ArrayList<ProductLocationInfo> {
        val locations = ArrayList<ProductLocationInfo>()
        // The normal location always comes first, followed by active locations marked as
        // fulfillment. With no `activeLocations`, the list holds only the normal location.
        locations.add(ProductLocationInfo.normalLocation)
        val fulfillmentLocations = activeLocations?.filter {
            it.fulfillment == true
        }
        fulfillmentLocations?.let { locations.addAll(it) }
        return locations
    }

    /**
     * The flag is stored on the live `sku`, then change detection and publishing run in the same
     * order as in `setConfirmEnabled`.
     */
    override fun setSelectAll(sellOversold: Boolean) {
        val stateMachine = skuEditState
        with(stateMachine) {
            this.sku.allowOversold = sellOversold
            this.compareAndNotify()
            this.publishSku()
        }
    }

    override fun setSkuId(skuId: String) {
    }

    override fun getSku(): Sku {
        return skuEditState.sku
    }

    override fun onLocationsSelected(selected: SelectResult<ProductLocationInfo>) {
        val skuCopy = GsonHolder.gson.let { gson ->
            gson.fromJson<Sku>(gson.toJson(skuEditState.sku), object : TypeToken<Sku>() {}.type)
        }
        skuCopy.applySelectResult(selected)
        launchRequest(showLoading = true, body = {
            // Nothing to save without a SKU id or a location stock list
            if (skuEditState.sku.skuId.isNullOrBlank() || skuCopy.locationStockList == null) {
                return@launchRequest
            }
            val response = EditSkuHttpHelper.updateLocationStatus(skuEditState.sku.skuId!!, skuCopy.locationStockList!!)
            if (response.code == "SUCCESS") {
                with(skuEditState) {
                    Logger2.log("requestToEditSelectedLocation $selected")
                    sku.applySelectResult(selected)
                    // The stock list is deep-copied so later changes to the live `sku` list don't
                    // reach the snapshot.
                    originSku.locationStockList = sku.locationStockList?.let { list ->
                        GsonHolder.gson.let { gson ->
                            gson.fromJson<List<ProductLocationInfo>>(
                                gson.toJson(list),
                                object : TypeToken<List<ProductLocationInfo>>() {}.type
                            )
                        }
                    }
                    publishSku()
                }
                appContext.getString(R.string.Store_Saved1).toast()

            } else {
                appContext.getString(R.string.location_savefail).toast()
            }
        }).invokeOnCompletion { it?.let { e -> Logger2.e(e) } }

    }

    override fun getLocationList(): (ProductLocationInfo) -> Unit = locationClickListener

}
