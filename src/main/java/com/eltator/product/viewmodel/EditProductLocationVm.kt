/*
 * Connects the product edit page view model, editVm2, to the location-picker callbacks of
 * SelectLocationView. While editVm2.isCreating is true, location picks go straight into editVm2.
 * Otherwise a deep copy of the SKU is changed and sent to the server, and editVm2 is updated only
 * after a "SUCCESS" reply. Several other callbacks overwrite afterSku fields and log the old and
 * new values as a Change. editVm2 must be assigned before any callback that reads it is invoked.
 */
package com.eltator.product.viewmodel

import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.common.ui.select.SelectResult
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.Sku
import com.eltator.product.ui.stock.detail.EditSkuHttpHelper
import com.eltator.product.ui.stock.detail.SelectLocationDialog
import com.eltator.product.ui.stock.detail.SelectLocationView
import unnamed.AppContextHolder
import unnamed.Change
import unnamed.GsonHolder
import unnamed.LocationUtils
import unnamed.showToast

class EditProductLocationVm : BaseBizVM(),SelectLocationView{

    /**
     * Set to true after local changes and accepted saves, and posted as true when a save coroutine
     * ends with an exception; postValue is used there because it may be called from any thread.
     */
    val dirtyFlag = MutableLiveData<Boolean>()
    lateinit var editVm2: ProductEditPageVm
    /**
     * Returned by getLocationList, so a location picked in the dialog goes through the same path
     * as addLocation.
     */
    private val locationSelectCallback: (ProductLocationInfo) -> Unit = { location ->
        addLocation(location)
    }

    override fun isLoading(): Boolean {
        return editVm2.isCreating
    }

    /**
     * Treats the message as a new item number: it is trimmed and the old itemNo is captured in the
     * Change before being overwritten; with a null afterSku, nothing is stored but the change is
     * still logged.
     */
    override fun showMessage(message: String) {
        val vm: ProductInfoEditLogVm = editVm2
        val skuNo = message.trim()
        val change = Change(vm.afterSku?.itemNo, skuNo)
        vm.afterSku?.itemNo = skuNo
        vm.logEditChange("requestEditSkuNo", change)
    }

    override fun addLocation(location: ProductLocationInfo) {
        if (editVm2.isCreating) {
            editVm2.editLocationType(location, false)
            dirtyFlag.value = true
        } else {
            val sku = getSku()
            val gson = GsonHolder.gson
            // The Gson round trip makes a separate Sku, so applyLocationType never touches
            // afterSku before the server accepts the change.
            val skuCopy =
                gson.fromJson(gson.toJson(sku), object :
                    TypeToken<Sku>() {}.type) as Sku
            LocationUtils.applyLocationType(skuCopy, location)
            // A non-SUCCESS code only shows a toast and leaves editVm2 and dirtyFlag unchanged.
            launch(EmptyCoroutineContext, true, {
                val resp = EditSkuHttpHelper.editSkuLocationType(skuCopy)
                if (resp.code == "SUCCESS") {
                    editVm2.editLocationType(location, true)
                    dirtyFlag.setValue(true)
                    AppContextHolder.getAppContext().getString(R.string.Store_Saved1).showToast()
                } else {
                    AppContextHolder.getAppContext().getString(R.string.location_savefail).showToast()
                }
            }).invokeOnCompletion { if (it != null) dirtyFlag.postValue(true) }
        }
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        val vm: ProductInfoEditLogVm = editVm2
        // The value is inverted: enabled = false stores infiniteStock = true. Unlike the other
        // field setters, this one also marks the page dirty.
        val infiniteStock = !enabled
        val change = Change(vm.afterSku?.infiniteStock, infiniteStock)
        vm.afterSku?.infiniteStock = infiniteStock
        vm.logEditChange("requestInfiniteStock", change)
        dirtyFlag.value = true
    }

    override fun setSkuId(barCode: String) {
        val vm: ProductInfoEditLogVm = editVm2
        val skuBarCode = barCode.trim()
        val change = Change(vm.afterSku?.itemBarCode, skuBarCode)
        vm.afterSku?.itemBarCode = skuBarCode
        vm.logEditChange("requestEditSkuBarCode", change)
    }

    override fun getSku(): Sku {
        // With no afterSku, a fresh Sku is returned, and edits to it are not kept anywhere.
        return editVm2.afterSku ?: Sku()
    }

    override fun setSelectAll(isSelectAll: Boolean) {
        val vm: ProductInfoEditLogVm = editVm2
        val change = Change(vm.afterSku?.allowOversold, isSelectAll)
        vm.afterSku?.allowOversold = isSelectAll
        vm.logEditChange("switchAllowOversold", change)
    }

    override fun onLocationsSelected(locations: SelectResult<ProductLocationInfo>) {
        if (editVm2.isCreating) {
            editVm2.editLocations(locations, false)
            dirtyFlag.value = true
        } else {
            val sku = getSku()
            val gson = GsonHolder.gson
            val skuCopy =
                gson.fromJson(gson.toJson(sku), object :
                    TypeToken<Sku>() {}.type) as Sku
            LocationUtils.applySelectedLocations(skuCopy, locations)
            launch(EmptyCoroutineContext, true, {
                // skuSeq is used when skuId is null. A blank id or a missing stock list throws
                // here, which skips both the request and the editVm2 update.
                val skuId = skuCopy.skuId ?: skuCopy.skuSeq
                val locationStockList = skuCopy.locationStockList
                if (skuId == null || skuId.isBlank() || locationStockList == null) {
                    throw IllegalStateException("sku stock location data is incomplete")
                }
                val resp = EditSkuHttpHelper.updateLocationStatus(
                    skuId = skuId,
                    list = locationStockList
                )
                if (resp.code == "SUCCESS") {
                    editVm2.editLocations(locations, true)
                    dirtyFlag.value = true
                    AppContextHolder.getAppContext().getString(R.string.Store_Saved1).showToast()
                } else {
                    AppContextHolder.getAppContext().getString(R.string.location_savefail).showToast()
                }
            }).invokeOnCompletion { if (it != null) dirtyFlag.postValue(true) }
        }
    }

    override fun getLocationList(): (ProductLocationInfo) -> Unit {
        return locationSelectCallback
    }

    override fun getSelectionType(): SelectLocationDialog.SelectLocationType {
       return SelectLocationDialog.SelectLocationType.EDIT_PRODUCT
    }

    override fun getSelectedLocations(): ArrayList<ProductLocationInfo> {
        // normalLocation is always listed first, followed by SKU locations whose fulfillment is
        // true; null counts as false. Example: A(true), B(null) gives [normalLocation, A].
        val selectLocations = arrayListOf<ProductLocationInfo>( ProductLocationInfo.normalLocation)
        val addLocations = getSku().locationStockList
        addLocations?.filter { it.fulfillment ?: false }?.let {
            selectLocations.addAll(it)
        }
        return selectLocations
    }
}
