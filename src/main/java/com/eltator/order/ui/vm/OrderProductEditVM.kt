/*
 * Drives an order-product edit screen that lists an order's unshipped lines for editing and its
 * shipped lines for viewing, then re-prices the unshipped lines on each edit and saves them.
 * fetchOrderDetail builds displayItems in order: an unshipped header, the editable rows, the add
 * row, and then any shipped header, rows and bottom row. It then starts fetchOrderBillInfo(true),
 * which appends the discount row when prices arrive. editItems holds the same OrderProductEditData
 * objects as the editable rows, so price and validity flags set on editItems show up in the list.
 * listState tells the list how to refresh, and billLoaded and saveSucceeded report results to the
 * screen.
 */
package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.order.api.model.detail.EditProductDiscountInfo
import com.eltator.order.api.model.detail.EditProductDiscountShowInfo
import com.eltator.order.api.model.detail.EditProductQueryPriceRequest
import com.eltator.order.api.model.detail.EditProductState
import com.eltator.order.api.model.detail.EditState
import com.eltator.order.api.model.detail.OrderDetailEditItem
import com.eltator.order.api.model.detail.OrderItemDTO
import com.eltator.order.api.model.detail.OrderProductEditData
import com.eltator.order.api.model.detail.SaveOrderProductEditRequest
import com.eltator.order.api.model.detail.SaveOrderProductInfo
import com.eltator.order.api.model.detail.SaveProductDiscountInfo
import com.eltator.order.api.model.detail.toEditProductInfoRequest
import com.eltator.order.api.model.detail.toOrderDetailEditItem
import com.eltator.order.service.OrderDetailService
import com.eltator.order.ui.adapter.vb.OrderProductEditStatusVB
import com.eltator.order.ui.adapter.vb.data.OrderDetailBottomData
import com.eltator.order.ui.adapter.vb.data.OrderProductEditAdd
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.AppContextHolder
import unnamed.Invokable
import unnamed.NotifyRvRefresh
import unnamed.OrderDraftApi

class OrderProductEditVM : BaseBizVM() {
    val listState = MutableLiveData<NotifyRvRefresh>()
    /**
     * Holds the row objects of every type in display order: status headers, product rows, the
     * discount row, the add row and the bottom row.
     */
    val displayItems = CopyOnWriteArrayList<Any>()
    /**
     * Holds only the unshipped, editable lines; these alone are summed, priced and sent by
     * saveEdit.
     */
    val editItems = ArrayList<OrderProductEditData>()

    var mainOrderSeq = ""
    var orderSeq = ""
    var productState = EditProductState.SUCCESS
    val discountShowInfo = EditProductDiscountShowInfo()
    var transCurrency = ""
    /**
     * Caps the number of editable lines, not their quantities; at 99 lines the add row is marked
     * as reaching its maximum.
     */
    val maxCount = 99
    val statusItem = OrderProductEditStatusVB.ProductState()
    val addItem = OrderProductEditAdd()
    /**
     * Holds the most recent bill query so that the next call can cancel it.
     */
    var fetchJob: Job? = null
    val billLoaded = MutableLiveData<Boolean>()
    val saveSucceeded = MutableLiveData<Boolean>()

    /**
     * Run after a quantity edit (OrderProductEditDelegate.concurrentController): re-queries the
     * bill; fetchOrderBillInfo cancels a query still running, so fast edits end on the latest prices.
     */
    val concurrentHelper: Invokable = object : Invokable {
        // Returns Unit only because Invokable's invoke must return Any.
        override fun invoke(): Any {
            fetchOrderBillInfo(false)
            return Unit
        }
    }

    /**
     * The header count is the sum of quantities, so lines with 2 and 3 units give 5, while the
     * limit counts lines.
     */
    fun updateCountAndLimit() {
        val sum = editItems.sumOf { it.orderItem.productNum }
        statusItem.count = sum.toInt()
        addItem.isReachMax = editItems.size >= maxCount
    }

    fun fetchOrderBillInfo(firstLoadData: Boolean) {
        // Cancelling the previous query keeps an older response from overwriting a newer one; the
        // cancelled job's handlers see a CancellationException.
        fetchJob?.cancel()
        // With no lines there is nothing to price, so billLoaded is posted at once and fetchJob
        // keeps the just-cancelled job.
        if (editItems.size <= 0) {
            // 没有实质数据需要更新，然后发送一个主动加载完成的消息
            billLoaded.value = true
            return
        }

        statusItem.count = editItems.sumOf { it.orderItem.productNum }.toInt()

        val job = safeAsync {
            // A first load shows no loading state because the rows are still being built around
            // it.
            if (!firstLoadData) {
                productState = EditProductState.LOADING
                listState.value = NotifyRvRefresh(Op.ALL)
            }
            val request = EditProductQueryPriceRequest(
                mainOrderSeq,
                orderSeq,
                ArrayList(editItems.map { it.toEditProductInfoRequest() }))
            val res: EditProductDiscountInfo =
                HttpManager.getRetrofit().create(OrderDraftApi::class.java).queryProductPrice(request)
                    .data ?: return@safeAsync
            // On a first load the discount row is appended once, at the end of displayItems, and
            // only that one row is refreshed.
            if (firstLoadData) {
                discountShowInfo.disCountInfo = res
                displayItems.add(discountShowInfo)
                listState.value = NotifyRvRefresh(Op.APPEND, count = 1)
            } else {
                // 非首次加载，更新账单信息
                discountShowInfo.let {
                    it.showAllInfo = true
                    it.disCountInfo = res
                }
                val prices = res.productInfos
                // A moq is copied only to new unshipped lines with a matching seq and SKU whose
                // price entry has a non-null moq; other lines keep their earlier moq.
                withContext(Dispatchers.IO) {
                    editItems.forEach {
                        if (it.state == EditState.UN_SHIP_NEW) {
                            val priceInfo = prices.find { p ->
                                it.orderItem.productSeq == p.productSeq && it.orderItem.productSku == p.productSku && p.moq != null
                            }
                            if (priceInfo != null) {
                                it.moq = priceInfo.moq?.toLong()
                            }
                        }
                    }
                    // For example, moq 10 with stock 5 is invalid; moq 10 with stock 20 is valid
                    // at quantity 12 and invalid at 8; a null or non-positive moq is always valid.
                    editItems.forEach {
                        if (it.state == EditState.UN_SHIP_NEW) {
                            if (it.moq != null && it.moq!! > 0 && it.stock < it.moq!!) {
                                it.isCorrect = false
                            } else {
                                it.isCorrect = it.moq == null || it.moq!! <= 0 || it.orderItem.productNum >= it.moq!!
                            }
                        }
                    }
                }
                // 成功了再去全量通知
                productState = EditProductState.SUCCESS
                listState.value = NotifyRvRefresh(Op.ALL)
                billLoaded.value = true
            }
        }
        // Only the newest query may settle the state: the handler of a cancelled job sees that
        // fetchJob is active and leaves LOADING alone, and the newer job settles it.
        job.invokeOnCompletion { cause ->
            safeAsync {
                if (!firstLoadData) {
                    if (productState == EditProductState.LOADING && fetchJob?.isActive != true) {
                        // A failed query shows the calculation as failed rather than the old bill.
                        productState = if (cause != null && cause !is CancellationException) EditProductState.FAIL else EditProductState.SUCCESS
                        listState.value = NotifyRvRefresh(Op.ALL)
                    }
                    billLoaded.value = true
                }
            }
        }
        // A first load reports completion whether it succeeded, failed or was cancelled, so the
        // screen is never left waiting.
        job.invokeOnCompletion {
            if (firstLoadData) {
                // 首次加载，不论成功还是失败都要告诉外界一声
                billLoaded.value = true
            }
        }
        // The job is stored only after both handlers are attached; the next call cancels it
        // through this field.
        fetchJob = job
    }

    fun fetchOrderDetail(orderId: String) {
        safeAsync {
            dialogMessage.value =
                AppContextHolder.getAppContext().resources.getString(R.string.Common_Loading)
            // A null detail ends the load with no rows built, and the completion handler still
            // clears the dialog.
            val res = OrderDetailService().fetchChildOrderDetail(orderId) ?: return@safeAsync
            mainOrderSeq = res.mainOrderSeq ?: ""
            orderSeq = res.orderSeq ?: ""
            transCurrency = res.transCurrency ?: ""

            // Flattens the items of every fulfillment order into one unshipped list, dropping
            // nulls at each level.
            val allUnShipModelList: List<OrderItemDTO> = (
                    res.fulfillmentOrderList ?: listOf()
                    ).filterNotNull().map { (it.fulfillmentItemList ?: listOf()).filterNotNull() }
                .fold(arrayListOf<OrderItemDTO>()) { acc, item ->
                    acc.apply { addAll(item) }
                }
            //待发货
            statusItem.state = OrderProductEditStatusVB.State.UN_SHIP
            // Here the header count is the number of lines; later counts from updateCountAndLimit
            // and fetchOrderBillInfo use summed quantities.
            statusItem.count = allUnShipModelList.size
            displayItems.add(statusItem)
            if (allUnShipModelList.isNotEmpty()) {
                editItems.addAll(
                    allUnShipModelList.map {
                        OrderProductEditData().apply {
                            orderItem = it.toOrderDetailEditItem()
                            state = EditState.UN_SHIP_PREVIEW
                            // Fixed stock values for existing lines, which are marked as preview
                            // rows and not as new ones.
                            stock = 999
                            infinite = false
                            allowOverSold = false
                        }
                    }
                )
                displayItems.addAll(editItems)
                // The bill is queried only when there are unshipped lines; otherwise no discount
                // row is added.
                fetchOrderBillInfo(true)
            }
            addItem.isReachMax = allUnShipModelList.size >= maxCount
            displayItems.add(addItem)

            // Flattens packages, then item groups, then items into one shipped list; a null
            // package list gives an empty list.
            val allShipModelList = res.ordersPackageList?.filterNotNull()?.fold(arrayListOf<OrderDetailEditItem>()) { all, level0 ->
                val packageItems = (level0.itemGroupList ?: listOf()).filterNotNull()
                val group = packageItems.fold(arrayListOf<OrderDetailEditItem>()) { allItems, itemGroup ->
                    val items = (itemGroup.itemList ?: listOf()).filterNotNull()
                    allItems.addAll(items.map { it.toOrderDetailEditItem() })
                    allItems
                }
                all.addAll(group)
                all
            } ?: arrayListOf()
            // The shipped section and the bottom row are added only when shipped items exist.
            if (allShipModelList.isNotEmpty()) {
                val shipItem = OrderProductEditStatusVB.ProductState()

                shipItem.state = OrderProductEditStatusVB.State.ON_SHIP
                // The shipped header counts summed quantities, for example 2 packages of 3 units
                // each give 6.
                shipItem.count = allShipModelList.sumOf { product -> product.productNum }.toInt()
                displayItems.add(shipItem)

                displayItems.addAll(
                    allShipModelList.map {
                        OrderProductEditData().apply {
                            orderItem = it
                            // SHIP rows go only into displayItems and never into editItems, so
                            // they are never re-priced or saved.
                            state = EditState.SHIP
                        }
                    }
                )
                displayItems.add(OrderDetailBottomData())
            }
            // One full refresh after all rows exist; the discount row arrives later through its
            // own append.
            listState.value = NotifyRvRefresh(Op.ALL)
        }.invokeOnCompletion {
            clearDialogMessage()
        }
    }

    fun saveEdit() {
        // An empty edit list sends nothing and shows no dialog.
        if (editItems.isEmpty()) return

        safeAsync {
            dialogMessage.value =
                AppContextHolder.getAppContext().resources.getString(R.string.Common_Loading)
            // Maps each line into a save item: a null groupId becomes "", the quantity is narrowed
            // to Int, and the manual discount is copied with its first field null.
            val reqItems = withContext(Dispatchers.IO) {
                editItems.map {
                    SaveOrderProductInfo(
                        groupId = it.orderItem.groupId ?: "",
                        productSku = it.orderItem.productSku,
                        productSeq = it.orderItem.productSeq,
                        productNum = it.orderItem.productNum.toInt(),
                        version = it.orderItem.version,
                        manualDiscount = it.orderItem.manualDiscountInfo?.run {
                            SaveProductDiscountInfo(
                                null,
                                this.discountValue,
                                this.discountType,
                                this.discountDesc
                            )
                        }
                    )
                }
            }

            val request = SaveOrderProductEditRequest(
                mainOrderSeq,
                orderSeq,
                ArrayList(reqItems)
            )
            // saveSucceeded is posted only if the save call returns without throwing.
            withContext(Dispatchers.Main) {
                HttpManager.getRetrofit().create(OrderDraftApi::class.java).saveOrderProduct(request)
                saveSucceeded.value = true
            }
        }.invokeOnCompletion {
            clearDialogMessage()
        }
    }
}
