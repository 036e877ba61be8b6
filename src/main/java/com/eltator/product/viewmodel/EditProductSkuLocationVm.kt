/*
 * Implements SelectLocationView for editing a single SKU: the field setters write into
 * editSkuVm.sku and set its changed flag. Location edits branch on isLoading. While the product is
 * being created, or the SKU has no real sequence yet, the edit goes straight onto the local SKU.
 * Otherwise a JSON deep copy with the edit applied is sent to the server. Only on a SUCCESS
 * response are the matching SKUs in editVm2's afterData and originData updated, the change logged,
 * the list refreshed and dataChanged posted. Both lateinit view models must be assigned before any
 * interface method runs.
 */
package com.eltator.product.viewmodel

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
import unnamed.Change
import unnamed.GsonHolder
import unnamed.LocationUtils
import unnamed.getAppContext
import unnamed.showToast

/**
 * 单个 sku 的库存位置编辑，对应 [SelectLocationDialog.SelectLocationType.EDIT_SKU_PRODUCT]
 */
class EditProductSkuLocationVm : BaseBizVM(), SelectLocationView {

    /**
     * Holder of the SKU being edited; every setter mutates its sku and sets changed, and getSku
     * throws if this was never assigned.
     */
    lateinit var editSkuVm: ProductSkuVM

    /**
     * Only ever posted true, after location or stock-mode changes; showMessage, setSkuId and
     * setSelectAll leave it untouched.
     */
    val dataChanged = MutableLiveData<Boolean>()

    /**
     * 是否处于loading状态，即不确定sku是否已增加到当前的商品详情时
     *
     * * 这种情况下，直接修改的sku对象
     * * 不能直接反应到[ProductEditPageVm]中
     */
    override fun isLoading(): Boolean {
        // For example, skuSeq "temp_sku_seq_3" or a blank skuSeq returns true, so location edits
        // stay local; the short-circuit means the !! is reached only for a non-blank skuSeq.
        return editVm2.isCreating || getSku().skuSeq.isNullOrBlank() || getSku().skuSeq!!.startsWith("temp_sku_seq_")
    }

    /**
     * Stores the trimmed text as the SKU's itemNo, e.g. " A12 " becomes "A12"; no dataChanged is
     * posted.
     */
    override fun showMessage(msg: String) {
        editSkuVm.apply {
            changed = true

            val trimmedMsg = msg.trim().toString()
            sku.itemNo = trimmedMsg
        }
    }

    override fun addLocation(location: ProductLocationInfo) {
        // In the loading case the SKU may not exist on the server or in the page lists yet, so no
        // request is sent.
        if (isLoading()) {
            /**
             * 当前处于创建状态
             * 当前修改的sku还不一定存在[ProductEditPageVm]中
             * 直接修改当前状态的sku对象
             */
            editSkuVm.apply {
                LocationUtils.applyLocation(sku, location)
                changed = true
            }

            dataChanged.value = true
            return
        }

        // 通过 json 深拷贝当前 sku
        val gson = GsonHolder.gson
        // The JSON round trip gives an independent Sku, so a failed request leaves the displayed
        // SKU unchanged.
        val currentSku = gson.fromJson<Sku>(gson.toJson(getSku()), object : TypeToken<Sku>() {}.type)
        LocationUtils.applyLocation(currentSku, location)
        launchBiz(showLoading = true) {
            val updateLocationTypeResponse = EditSkuHttpHelper.editSkuLocationType(sku = currentSku)
            // Any code other than exactly "SUCCESS" only shows the failure toast; no local data is
            // modified.
            if (updateLocationTypeResponse.code == "SUCCESS") {

                val editTwinVm = editVm2
                // Prefers skuId and falls back to skuSeq; entries are matched on either field
                // because the identifier may sit in either one.
                val targetSkuSeq = getSku().skuId ?: getSku().skuSeq
                val originAfterSkuList = editTwinVm.afterData.productDetail.sku.skuList
                // 在 after 数据中找到对应的sku数据
                val afterTargetSkuIndex = originAfterSkuList.indexOfFirst { sku ->
                    sku.skuSeq == targetSkuSeq || sku.skuId == targetSkuSeq
                }
                // indexOfFirst gives -1 when no entry matches; afterData and originData are then
                // skipped and nothing is logged, but editSkuVm.sku is still updated below.
                if (afterTargetSkuIndex >= 0 && afterTargetSkuIndex < originAfterSkuList.size) {
                    val afterTergetSku = originAfterSkuList[afterTargetSkuIndex]
                    // Read before applyLocationType so the logged Change holds the old and new
                    // locationType.
                    val afterSkuLocationType = afterTergetSku.locationType
                    LocationUtils.applyLocationType(afterTergetSku, location)

                    // 修改后的 locationType
                    val modifiedLocationType = afterTergetSku.locationType

                    // 修改 origin locationType
                    val originTargetSku = editTwinVm.originData.productDetail.sku.skuList.firstOrNull {
                        it.skuSeq == targetSkuSeq || it.skuId == targetSkuSeq
                    }
                    // A missing origin entry is tolerated; the change key embeds the after-list
                    // index, e.g. index 2 gives "requestEditSkuLocationType2".
                    if (originTargetSku != null) {
                        LocationUtils.applyLocationType(originTargetSku, location)
                    }

                    /**
                     * 提交成功后的回调
                     * 刷新sku列表的位置字段
                     * 记录修改过的数据
                     */
                    editTwinVm.logEditChange(
                        "requestEditSkuLocationType$afterTargetSkuIndex",
                        Change(afterSkuLocationType, modifiedLocationType)
                    )

                    // 修改 详情中的 sku list数据
                    editTwinVm.refreshSkuList()
                }


                // 跟随 originSku 的修改
                LocationUtils.applyLocationType(editSkuVm.sku, location)

                // Posted only on the success path, after both page lists and the local SKU carry
                // the new location type.
                dataChanged.value = true
                showToast(getAppContext().getString(R.string.Store_Saved1))
            } else {
                showToast(getAppContext().getString(R.string.location_savefail))
            }
        }.invokeOnCompletion { }
    }

    override fun setConfirmEnabled(isChecked: Boolean) {
        editSkuVm.apply {
            changed = true
            // Inverted mapping: checking the box turns infinite stock off, and unchecking turns it
            // on.
            sku.infiniteStock = !isChecked
        }

        dataChanged.value = true
    }

    override fun setSkuId(msg: String) {
        editSkuVm.apply {
            changed = true

            val trimmedMsg = msg.trim().toString()
            // The trimmed text goes into itemBarCode, not into any id field.
            sku.itemBarCode = trimmedMsg
        }

    }

    override fun getSku(): Sku {
        // Returns the live object rather than a copy, so callers that change it change editSkuVm's
        // SKU.
        return editSkuVm.sku
    }


    override fun setSelectAll(isSelect: Boolean) {
        editSkuVm.apply {
            changed = true
            // Marks the SKU changed, but posts no dataChanged.
            sku.allowOversold = isSelect
        }
    }


    /**
     * 修改dialog 提交的结果 ，最终确定修改后才会上传到[ProductEditPageVm.afterData]
     */
    override fun onLocationsSelected(results: SelectResult<ProductLocationInfo>) {
        // Same local-only path as addLocation, with the whole selection applied to the SKU.
        if (isLoading()) {
            /**
             * 当前处于创建状态
             * 当前修改的sku还不一定存在[ProductEditPageVm]中
             * 直接修改当前状态的sku对象
             */
            editSkuVm.apply {
                LocationUtils.applySelectedLocations(sku, results)
                changed = true
            }

            dataChanged.value = true
            return
        }

        // 通过 json 深拷贝当前 sku
        val gson = GsonHolder.gson
        val currentSku = gson.fromJson<Sku>(gson.toJson(getSku()), object : TypeToken<Sku>() {}.type)
        LocationUtils.applySelectedLocations(currentSku, results)
        launchBiz(showLoading = true) {
            // The request id prefers skuId over skuSeq, matching the lookup done after success.
            val skuSeq = currentSku.skuId ?: currentSku.skuSeq

            val currentSkuSeq = currentSku.locationStockList
            // Aborts before any network call when there is no id or no location list, so no SKU is
            // modified.
            if (skuSeq.isNullOrBlank() || currentSkuSeq == null) {
                throw IllegalStateException("sku stock location data is incomplete")
            }

            val resp = EditSkuHttpHelper.updateLocationStatus(skuId = skuSeq, list = currentSkuSeq)
            if (resp.code == "SUCCESS") {

                val targetSkuId = getSku().skuId ?: getSku().skuSeq

                /**
                 * - 列表一样的 after 和 origin，需要同时跟随修改数据，以方便后面提交changelog的详细数据
                 * - [ProductEditPageVm.afterData]
                 * - [ProductEditPageVm.originData]
                 */
                editVm2.apply {
                    // 在 after 数据中找到对应的sku数据
                    val afterTargetSkuIndex = afterData.productDetail.sku.skuList.indexOfFirst { sku ->
                        sku.skuSeq == targetSkuId || sku.skuId == targetSkuId
                    }


                    // With no matching entry, only editSkuVm.sku is updated and no change is
                    // logged.
                    if (afterTargetSkuIndex >= 0 && afterTargetSkuIndex < afterData.productDetail.sku.skuList.size) {
                        val afterTergetSku = afterData.productDetail.sku.skuList[afterTargetSkuIndex]

                        // 修改前的 locationStockList
                        val afterLocationType = afterTergetSku.locationStockList?.let {
                            // The old list is deep-copied before applySelectedLocations, so the
                            // logged "before" value is a separate object from the updated list.
                            val listGson = GsonHolder.gson
                            listGson.fromJson<MutableList<ProductLocationInfo>>(
                                listGson.toJson(it),
                                object : TypeToken<MutableList<ProductLocationInfo>>() {}.type
                            )
                        }

                        LocationUtils.applySelectedLocations(afterTergetSku, results)

                        // 修改后的 locationStockList
                        val modifiedLocationType = afterTergetSku.locationStockList

                        // 修改 origin locationStockList
                        val originTargetSku = originData.productDetail.sku.skuList.firstOrNull {
                            it.skuSeq == targetSkuId || it.skuId == targetSkuId
                        }
                        // Keeps originData in step with afterData for the same SKU, so the two
                        // lists match when the changelog is built.
                        if (originTargetSku != null) {
                            LocationUtils.applySelectedLocations(originTargetSku, results)
                        }

                        /**
                         * 提交成功后的回调
                         * 刷新sku列表的位置字段
                         * 记录修改过的数据
                         */
                        logEditChange(
                            "requestEditSkuLocations_$afterTargetSkuIndex",
                            Change(afterLocationType, modifiedLocationType)
                        )

                        // Called after logging so the displayed SKU list shows the new locations.
                        refreshSkuList()
                    }
                }

                // 跟随 originSku 的修改
                LocationUtils.applySelectedLocations(editSkuVm.sku, results)


                // The local SKU now matches the accepted server state.
                dataChanged.value = true
                showToast(getAppContext().getString(R.string.Store_Saved1))
            } else {
                showToast(getAppContext().getString(R.string.location_savefail))
            }
        }.invokeOnCompletion { }
    }

    /**
     * Page-level view model holding isCreating, afterData and originData; isLoading reads it, so
     * it must be assigned before any location callback.
     */
    lateinit var editVm2: ProductEditPageVm

    override fun getLocationList(): (location: ProductLocationInfo) -> Unit {
        // Hands out locationCallback, which ignores the location it is given.
        return locationCallback
    }


    override fun getSelectionType(): SelectLocationDialog.SelectLocationType {
        // Fixed type; this view model is used only for the single-SKU edit mode.
        return SelectLocationDialog.SelectLocationType.EDIT_SKU_PRODUCT
    }


    /**
     * 表格默认选中项
     * * 默认位置，以及 fulfillment 为 true 的位置
     */
    override fun getSelectedLocations(): ArrayList<ProductLocationInfo> {
        val result = ArrayList<ProductLocationInfo>()
        // The normal location is always first, so the list is never empty.
        result.add(ProductLocationInfo.normalLocation)
        getSku().locationStockList?.also {
            // Only entries with fulfillment == true are added; null or false are skipped, and a
            // null stock list yields just the normal location.
            result.addAll(it.filter { location ->
                location.fulfillment == true
            })
        }
        return result
    }

    private val locationCallback: (ProductLocationInfo) -> Unit = {
    }


}
