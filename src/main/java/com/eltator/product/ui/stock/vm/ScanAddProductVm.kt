/*
 * Backs a scan-to-stock screen: each scanned barcode is looked up at the selected location, and
 * the result is merged into scanResults, a newest-first list that mixes bare barcode Strings (no
 * SKU matched) with StockSearchResponse rows. requestLocationData must run first, because
 * handleBarCode only queries once selectedLocation is set. Every list change ends in
 * updateHasProducts, which reassigns the list so observers see the in-place edits. scanState,
 * which the page observes, is driven by pauseScan and resumeScan; saveStockChange sends each
 * product row's finalStock for the selected location and then posts saveSuccess.
 */
package com.eltator.product.ui.stock.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.eltator.common.ui.ConfirmDialog
import androidx.fragment.app.FragmentActivity
import unnamed.ActivityUtils
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiException
import com.eltator.framework.http.HttpManager
import com.eltator.product.api.model.MyLocationListRsp
import com.eltator.product.api.model.StockSearchResponse
import com.eltator.product.api.model.request.SetSkuStockRequest
import com.eltator.product.api.model.request.StockSearchRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.AppContextHolder
import unnamed.AppLogger
import unnamed.ProductApi
import unnamed.ScanState
import unnamed.StringResourceResolver
import unnamed.StringUtils
import unnamed.ToastUtils
import unnamed.getStringResource

class ScanAddProductVm : BaseBizVM() {

    /**
     * Null until requestLocationData picks a location; handleBarCode sends no query while it is
     * null, and saveStockChange uses its locationSeq.
     */
    val selectedLocation = MutableLiveData<MyLocationListRsp.LocationAddressResp?>(null)
    /**
     * Holds only locations whose status is 1.
     */
    val locationList = MutableLiveData<List<MyLocationListRsp.LocationAddressResp>>()

    /** The selected location's name, as the stock edit screen shows it; null when none is selected. */
    val selectedLocationName: LiveData<String?> = selectedLocation.map { it?.locationName }

    /**
     * While true, handleBarCode ignores scans and resumeScan changes nothing.
     */
    val loading = MutableLiveData(false)

    /**
     * Row types: a String is a barcode that matched no SKU, a StockSearchResponse is a matched
     * SKU. New and re-scanned rows go to index 0. The list is edited in place, so observers are
     * notified only through updateHasProducts.
     */
    val scanResults = MutableLiveData<ArrayList<Any?>>(arrayListOf())

    /**
     * Set to the scanned barcode when the query returns more than one row, so the page can let the
     * user choose.
     */
    val searchBarcode = MutableLiveData<String?>("")

    /**
     * The delayed-resume coroutine started by resumeScan; pauseScan and the immediate resume path
     * cancel it.
     */
    var job: Job? = null


    val scanState = MutableLiveData(ScanState(scanning = false, paused = false))

    /**
     * 保存成功后置为 true。Second: the ids of the locations the stock was saved to. No value until
     * then, so the page's observer (which closes the page) runs only after a save.
     */
    val saveSuccess = MutableLiveData<Pair<Boolean, List<String>?>>()

    /** Whether a dialog is open over the scan screen; scanning is paused while it is. */
    val dialogShowing = MutableLiveData(false)

    /** A dialog opened over the scan screen: scanning pauses until [setDialogShowing] (false). */
    fun onDialogShown() = setDialogShowing(true)

    fun setDialogShowing(showing: Boolean) {
        dialogShowing.value = showing
        if (showing) pauseScan() else resumeScan(false)
    }

    /**
     * Cancels any pending delayed resume so it cannot override the pause.
     */
    fun pauseScan() {
        job?.cancel()
        scanState.postValue(ScanState(scanning = true, paused = false))
    }

    fun resumeScan(force: Boolean = false) {
        // Scanning stays as it is while a request is loading or there is no location to scan into.
        if (loading.value == true || noLocation.value == true) return
        // A forced resume skips both the delay and the cancel of a pending job.
        if (force) {
            scanState.postValue(ScanState(scanning = false, paused = false))
            return
        }
        val state = scanState.value
        // Only the state with both paused and scanning set resumes after a 3-second delay; every
        // other state resumes at once.
        if (state != null && state.paused && state.scanning) {
            // 已有延时恢复任务在执行时不再重复启动
            if (job?.isActive != true) {
                job = safeLaunch {
                    delay(3000)
                    scanState.postValue(ScanState(scanning = false, paused = false))
                }
            }
        } else {
            job?.cancel()
            scanState.postValue(ScanState(scanning = false, paused = false))
        }
    }

    val hasProducts = MutableLiveData(false)

    /** First: [hasProducts]; second: whether the scan input should take the focus back (after each change of the list). */
    val hasProductsFocus = MutableLiveData(false to false)

    /**
     * Reassigning the same list triggers the observers. hasProducts counts product rows only, so a
     * list holding just ["123"] gives false.
     */
    fun updateHasProducts() {
        scanResults.value = scanResults.value
        hasProducts.value = scanResults.value?.any { it is StockSearchResponse } == true
        hasProductsFocus.value = (hasProducts.value == true) to true
    }

    /** Removes the row of the unmatched [barcode]. */
    fun removeProductFromStock(barcode: String) {
        // Removes only the first equal String; an empty barcode is skipped, but the flags are
        // still refreshed.
        if (barcode.isNotEmpty()) scanResults.value?.remove(barcode)
        updateHasProducts()
    }

    /** Removes the (last) row of the same barcode, product and SKU as [item]. */
    fun removeProductFromStock(item: StockSearchResponse) {
        val list = scanResults.value
        if (list != null) {
            // Matches on barcode, productId and skuId, so the same SKU under another barcode is
            // kept.
            val target = list.lastOrNull {
                it is StockSearchResponse && it.itemBarcode == item.itemBarcode &&
                    it.productId == item.productId && it.skuId == item.skuId
            }
            if (target != null) list.remove(target)
        }
        updateHasProducts()
    }

    /**
     * Saves the stock. Bare barcodes (rows that matched no SKU) are not saved, so while the list
     * holds any, the user confirms first.
     */
    fun showSaveConfirmOrSave() {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        // With no FragmentActivity on top, or no bare barcode in the list, saving goes ahead with
        // no dialog.
        if (activity == null || scanResults.value?.any { it is String } != true) {
            saveStockChange()
            return
        }
        // Scanning stays paused while the dialog is open; dismissCallback resumes it whether the
        // user confirmed or not.
        pauseScan()
        ConfirmDialog().apply {
            arguments = android.os.Bundle().apply {
                putString("content", activity.getString(R.string.product_stock_save_unmatched_confirm))
            }
            onConfirm = { saveStockChange() }
            dismissCallback = { resumeScan(false) }
        }.show(activity.supportFragmentManager, "")
    }

    val noLocation = MutableLiveData(false)

    /**
     * Called when the query succeeds with no rows. The last String equal to the barcode and the
     * last product row with that itemBarcode are both dropped, then the bare barcode goes on top;
     * e.g. [P(barcode "A"), "B"] scanned "A" becomes ["A", "B"].
     */
    private fun onScanResultNull(barcode: String) {
        // 当前没有查询到这个 barcode 的商品，可能之前的列表中有这个【barcode 扫码】或者【商品】，那么需要将【barcode 扫码】或者【商品】移除。
        var existBrCode: Any? = null
        var existBrCodeProduct: Any? = null
        scanResults.value?.forEach {
            if (it is String && it == barcode) {
                AppLogger.debug("onScanResultNull find existBrCode")
                existBrCode = it
            }
            if (it is StockSearchResponse) {
                if (it.itemBarcode == barcode) {
                    AppLogger.debug("onScanResultNull find existBrCodeProduct")
                    existBrCodeProduct = it
                }
            }
        }
        existBrCode?.let { scanResults.value?.remove(it) }
        existBrCodeProduct?.let { scanResults.value?.remove(it) }

        // 将扫到的 barcode 插入到列表顶部
        scanResults.value?.add(0, barcode)

        updateHasProducts()

        ToastUtils.showToast(
            AppContextHolder.getContext().getString(
                R.string.product_brcode_scan_matching_success
            ),
            1
        )

        // Resumes only after the list and the toast are updated.
        resumeScan(false)
    }

    /**
     * Merges one query result into scanResults. If a row has the same product, SKU and barcode,
     * its finalStock goes up by one and it moves to the top. If a row has the same product and SKU
     * under another barcode, or a bare String equals the new barcode, that row is replaced. In
     * both of those cases, and when nothing matches, data goes on top with finalStock = stock + 1.
     */
    fun addScannedProduct(
        data: StockSearchResponse?,
        showSuccessToast: Boolean
    ) {
        data?.let {

            // 3 种情况:
            // 1. 同一个商品，有相同的 barcode
            // 2. 同一个商品，barcode 不同，可能一个空，一个有值
            // 3. 列表中已有相同 barcode 的扫码记录

            var existData: Any? = null
            var existNullBrCode: Any? = null
            var existNullBrCodeProduct: Any? = null

            scanResults.value?.forEach {

                // return@forEach only skips to the next element; the loop goes on, so every fully
                // matching row gets the increment and the last one is kept.
                if (it is StockSearchResponse && it.productId == data.productId
                    && it.skuId == data.skuId && it.itemBarcode == data.itemBarcode
                ) {
                    // 已经存在的，库存直接加一即可。
                    it.finalStock += 1
                    AppLogger.debug("find existData")
                    existData = it
                    return@forEach
                }

                // Checked only after the full match fails, so this catches the same SKU with a
                // different barcode, including an empty one.
                if (it is StockSearchResponse && it.productId == data.productId && it.skuId == data.skuId) {
                    // 已经存在的 数据，barcode 不同，直接用新的 barcode 替代。
                    AppLogger.debug("find existData brcode not same")
                    existNullBrCodeProduct = it
                    return@forEach
                }

                if (it is String && it == data.itemBarcode) {
                    AppLogger.debug("find existNullBrCode")
                    // 属于 barcode 类型，新的比旧的多了一个商品 id 信息。需要替换。
                    existNullBrCode = it
                }
            }

            data.let { stockSearchResponse ->
                if (existData != null) {
                    scanResults.value?.remove(existData!!)
                    scanResults.value?.add(0, existData)
                } else if (existNullBrCodeProduct == null && existNullBrCode == null) {
                    scanResults.value?.let { lst ->
                        stockSearchResponse.finalStock = (stockSearchResponse.stock ?: 0) + 1
                        lst.add(0, stockSearchResponse)
                    }
                } else {
                    existNullBrCode?.let {
                        scanResults.value?.remove(it)
                    }

                    existNullBrCodeProduct?.let {
                        scanResults.value?.remove(it)
                    }

                    scanResults.value?.let { lst ->
                        stockSearchResponse.finalStock = (stockSearchResponse.stock ?: 0) + 1
                        lst.add(0, stockSearchResponse)
                    }
                }
            }

            updateHasProducts()

            if (showSuccessToast) {
                ToastUtils.showToast(
                    AppContextHolder.getContext().getString(
                        R.string.product_brcode_scan_matching_success
                    ),
                    1
                )
            }
        }
        // Runs even when data is null, so scanning never stays paused after a merge call.
        resumeScan(false)
    }

    fun handleBarCode(barcode: String) {
        // Scans that arrive while a request is loading are dropped, not queued.
        if (loading.value == true) return
        if (barcode.isBlank()) {
            resumeScan(false)
            return
        }
        safeLaunch(autoShowLoading = true) {
            // Without a selected location no request is made; scanning just resumes.
            selectedLocation.value?.let { locationV ->
                val response = HttpManager.getRetrofit().create(ProductApi::class.java).queryStockList(
                    StockSearchRequest(
                        locationId = locationV.locationSeq,
                        itemBarCode = barcode
                    )
                )
                // Elvis binds tighter than the comparison, so this is (size ?: 0) <= 0. A
                // non-SUCCESS code with an empty list falls through both branches and changes
                // nothing.
                if (response.code == "SUCCESS" && response.data?.list?.size ?: 0 <= 0) {
                    onScanResultNull(barcode)
                } else if (response.data?.list?.size ?: 0 > 0) {
                    // One row is merged directly; more than one is handed to the page through
                    // searchBarcode.
                    if (response.data?.list?.size ?: 0 == 1) {
                        val data = response.data?.list?.getOrNull(0)
                        addScannedProduct(data, true)
                    } else {
                        searchBarcode.value = barcode
                    }
                }
            } ?: let {
                resumeScan(false)
            }
        }.invokeOnCompletion {
            // Runs when the launched job ends, even after an error or a cancel, so scanning
            // resumes in every case.
            resumeScan(false)
        }
    }

    /**
     * Refreshes locationList without touching the selection or noLocation; a null list leaves
     * locationList unchanged.
     */
    fun onlyRefreshLocationList() {
        safeLaunch(autoShowLoading = true) {
            val response = HttpManager.getRetrofit().create(ProductApi::class.java).getMyLocationList()
            response.data?.locationAddressList?.let { lst ->
                val l = mutableListOf<MyLocationListRsp.LocationAddressResp>()
                lst.forEach {
                    if (it.status == 1) l.add(it)
                }
                locationList.value = l
            }
        }
    }

    fun requestLocationData() {
        safeLaunch(autoShowLoading = true) {
            val response = HttpManager.getRetrofit().create(ProductApi::class.java).getMyLocationList()
            // A null or empty list from the server sets noLocation before any filtering.
            if (response.data?.locationAddressList.isNullOrEmpty()) noLocation.value = true
            response.data?.let { data ->
                data.locationAddressList?.let { lst ->
                    val l = mutableListOf<MyLocationListRsp.LocationAddressResp>()
                    lst.forEach {
                        if (it.status == 1) l.add(it)
                    }
                    locationList.value = l
                    // With several active locations, the first one with defaults == true is
                    // picked, or null if none is marked; e.g. [A(false), B(true), C(true)] selects
                    // B.
                    if (l.size > 1) {
                        var firstDef: MyLocationListRsp.LocationAddressResp? = null
                        l.forEach {
                            if (firstDef == null && it.defaults == true) {
                                firstDef = it
                            }
                        }
                        selectedLocation.value = firstDef
                    } else if (l.size == 1) {
                        selectedLocation.value = l[0]
                    } else {
                        // Also covers a non-empty server list where no location has status 1.
                        noLocation.value = true
                    }
                }
            }
        }.invokeOnCompletion {
            resumeScan(false)
        }
    }

    /**
     * Pauses scanning first so no scan can change the list while the request is built and sent.
     */
    fun saveStockChange() {
        pauseScan()
        safeLaunch(autoShowLoading = true) {
            try {
                val lst = scanResults.value
                val locationSeq = selectedLocation.value?.locationSeq
                val skuStockInfos = arrayListOf<SetSkuStockRequest.SkuStockInfo>()
                // Only product rows are sent; bare barcodes are skipped. finalStock goes out as
                // the absolute quantity for the one selected location, and an empty list still
                // sends a request with no entries.
                lst?.forEach {
                    if (it is StockSearchResponse) {
                        skuStockInfos.add(
                            SetSkuStockRequest.SkuStockInfo(
                                productId = it.productId,
                                skuId = it.skuId,
                                locationStockList = arrayListOf(
                                    SetSkuStockRequest.LocationStockBaseVo(
                                        locationId = locationSeq,
                                        quantity = it.finalStock
                                    )
                                )
                            )
                        )
                    }
                }
                val request = SetSkuStockRequest(stockSetList = skuStockInfos)

                val response = HttpManager.getRetrofit().create(ProductApi::class.java).setSkuStock(request)
                if (response.code != "SUCCESS") {
                    ToastUtils.showToast(R.string.customer_save_failed.getStringResource())
                    resumeScan(false)
                    return@safeLaunch
                }

                ToastUtils.showToast(AppContextHolder.getContext().getString(R.string.Store_Saved1))
                // The second value is an empty list when no location was selected.
                saveSuccess.postValue(true to listOfNotNull(locationSeq))

                resumeScan(false)
            } catch (e: Throwable) {
                var msg: String = R.string.customer_save_failed.getStringResource()
                if (e is ApiException) {
                    // A resource named "BIZ_" plus the ApiException code replaces the generic
                    // failure text when one exists.
                    StringResourceResolver.getStringByName("BIZ_" + e.code)?.let { msg = it }
                }
                ToastUtils.showToast(msg)
                resumeScan(false)
            }
        }
    }

}
