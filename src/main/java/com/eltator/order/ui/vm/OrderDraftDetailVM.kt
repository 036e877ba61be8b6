/*
 * Holds the state of an order draft's detail screen and turns it into a flat list of cells that
 * the screen observes through items and changedPositionLive. fetchDefaultDraft builds a new draft
 * on the device, and fetchDraft builds a saved one from the server. Both fill the list in a fixed
 * order, put the amount and amount-bottom cells into amountManager, and let productManager and
 * addressManager add their own cells. Later edits go through refreshAmount, setPayChannel and
 * setAmountStatus, which change cells inside the current list and post only the changed index, so
 * a load must set the list before these run. Save, create and delete read the same helpers back
 * into request objects, and btnState tracks whether products and a customer are present.
 */
package com.eltator.order.ui.vm

import com.eltator.framework.http.HttpManager

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.common.http.model.ApiResp
import com.eltator.order.api.model.draft.DeliveryPlansResponseData
import com.eltator.order.api.model.draft.DraftPaymentResponseData
import com.eltator.order.api.model.draft.detail.IOrderDraftDetailData
import com.eltator.order.api.model.draft.detail.OrderDraftDetailResponseData
import com.eltator.order.api.model.draft.detail.OrderDraftExpressInfo
import com.eltator.order.api.model.draft.detail.OrderDraftPriceInfo
import com.eltator.order.api.model.draft.detail.toOrderDraftLogisticsAmountInfo
import com.eltator.order.api.model.draft.detail.toOrderDraftExpressRequestData
import com.eltator.order.api.model.draft.request.CreateOrderRequestData
import com.eltator.order.api.model.draft.request.DeleteOrderDraftRequestData
import com.eltator.order.api.model.draft.request.EstimateCostRequestData
import com.eltator.order.api.model.draft.request.OrderDraftDetailRequestData
import com.eltator.order.api.model.draft.request.OrderDraftOtherRequestInfo
import com.eltator.order.api.model.draft.request.OrderDraftRequestInfo
import com.eltator.order.ui.adapter.vb.data.OrderDraftStatus
import com.eltator.order.ui.adapter.vb.data.draft.LoadingStatus
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailAmountBottomData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailAmountData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailDeleteData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailHeaderData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailRemarkData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailTagsData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftProductAdd
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftProductSaveTimeData
import com.eltator.order.ui.adapter.vb.data.draft.PayStatus
import com.eltator.order.ui.utils.DraftProductDetailCustomerHelper
import com.eltator.order.ui.utils.DraftProductHelper
import unnamed.AdminPermission
import unnamed.DraftAmountManager
import unnamed.MarqueeGuideService
import unnamed.MultiKindHolder
import unnamed.OrderDraftApi
import unnamed.ServiceLocator
import unnamed.StartupHelper
import unnamed.toPayChannelInfo

/**
 * Extends BaseBizVM, whose launchRequest and launchBiz run the suspend blocks below; draftOrderSeq
 * is the only key that ties this state to a server draft.
 */
class OrderDraftDetailVM : BaseBizVM() {

    /**
     * A getter, so each access asks Retrofit for a new service object instead of keeping one.
     */
    private val orderApi: OrderDraftApi
        get() = HttpManager.getRetrofit().create(OrderDraftApi::class.java)

    /**
     * Built from two checks: whether productManager.buildRequestData() is empty and whether the
     * customer has buyer info. updateButtonState picks the value.
     */
    enum class BtnState {
        PRODUCT_AND_CUSTOMER_EMPTY,
        PRODUCT_EMPTY,
        CUSTOMER_EMPTY,
        NOT_EMPTY;

        /** Save and "save and copy link" need products; creating the order also needs a customer. */
        val editBtn: Boolean get() = this == CUSTOMER_EMPTY || this == NOT_EMPTY
        val copyBtn: Boolean get() = editBtn
        val createBtn: Boolean get() = this == NOT_EMPTY

        /** The save text's color: blue while it can be tapped, grey otherwise. */
        val editBtnTextColor: Int get() = if (editBtn) R.color.common_main_blue else R.color.order_draft_color_save_tv
    }

    /**
     * Marks unsaved edits. refreshAmount(true), run by the product, save-time and receiver
     * callbacks, sets it. A successful save clears it, and so does the refreshAmount(false) that
     * fetchDraft runs.
     */
    var dirty: Boolean = false
    /**
     * Null while the draft has no server copy. A save or create stores the returned sequence.
     * While it is null, deleteDraft sends nothing and draftOrderCreate(false, ...) reports
     * failure.
     */
    var draftOrderSeq: String? = null

    /**
     * Written only by updateButtonState, so it is stale after a change until that method runs.
     */
    val btnState = MutableLiveData<BtnState>()

    // 记录详情是否可编辑状态
    val canEdit = MutableLiveData<Boolean>()

    /**
     * Customer, receiver and bill cells. Its bill callback clears the chosen payment channel in
     * the bottom cell. Its receiver callback re-estimates costs and marks the draft dirty.
     */
    val addressManager = DraftProductDetailCustomerHelper().apply {
        this.payBillScope = {
            setPayChannel(null, null)
        }
        this.receiverScope = {
            refreshAmount(true)
        }
    }

    /**
     * Product cells and product request data. It starts with empty lists and new add and save-time
     * cells. Adding products or changing the save time re-estimates costs and marks the draft
     * dirty.
     */
    private val productManager = DraftProductHelper().apply {
        productList = ArrayList()
        items = ArrayList()
        addItem = OrderDraftProductAdd()
        saveTimeItem = OrderDraftProductSaveTimeData()
        mode = 100
        addScope = {
            refreshAmount(true)
        }
        saveTimeScope = {
            refreshAmount(true)
        }
    }

    /**
     * Keeps the current amount and amount-bottom cells. The save, create and estimate requests
     * read its priceInfo() and expressInfo().
     */
    private val amountManager = DraftAmountManager()

    /** The product cells' helper, for the detail list's add-product and save-time cells. */
    internal val productHelper: DraftProductHelper get() = productManager

    /**
     * The primary slot holds the remark cell and the secondary slot holds the tags cell. Several
     * methods cast these slots to exactly those types, so storing anything else there makes them
     * throw.
     */
    private val remarkAndTags = MultiKindHolder('\u0000', 8).apply {
        this.primary = OrderDraftDetailRemarkData()
        this.secondary = OrderDraftDetailTagsData(emptyList())
    }

    /**
     * The cells in display order. Only the two load methods replace the list; every other change
     * edits a cell inside it and reports that cell's index.
     */
    private val _detailItems = MutableLiveData<List<IOrderDraftDetailData>>(listOf())
    val displayItems: LiveData<List<IOrderDraftDetailData>> = _detailItems

    /** The cells to show, under the name the detail screen observes. */
    val items: LiveData<List<IOrderDraftDetailData>> get() = displayItems

    /**
     * Index of the last cell edited in place. A method that touches several cells writes it once
     * per cell.
     */
    private val _changedPosition = MutableLiveData<Int>()
    /** Each changed cell as (position, no payload), the shape the detail screen's adapter takes. */
    val changedPositionLive: LiveData<List<Pair<Int, Bundle?>>> =
        _changedPosition.map { listOf(Pair<Int, Bundle?>(it, null)) }

    /** The bill link of the draft, from the last save. */
    val invoiceUrlLive = MutableLiveData<String?>()

    /**
     * Set only by fetchDraft, true when the server's pay channel status equals
     * PayStatus.PAID.code.
     */
    private val _isPaid = MutableLiveData<Boolean>()
    val isPaidLive: LiveData<Boolean> = _isPaid

    private val countLive = MutableLiveData(3)

    /**
     * The checks run in order, so a missing product wins over a missing customer. No customer and
     * no products gives PRODUCT_AND_CUSTOMER_EMPTY, a customer without products gives
     * PRODUCT_EMPTY, and products without a customer give CUSTOMER_EMPTY. buildRequestData() is
     * called again for each check.
     */
    fun updateButtonState() {
        val customer = addressManager.customerData?.buyerInfo
        btnState.value = when {
            customer == null && productManager.buildRequestData().isEmpty() -> BtnState.PRODUCT_AND_CUSTOMER_EMPTY
            productManager.buildRequestData().isEmpty() -> BtnState.PRODUCT_EMPTY
            addressManager.customerData?.buyerInfo == null -> BtnState.CUSTOMER_EMPTY
            else -> BtnState.NOT_EMPTY
        }
    }

    /**
     * The bottom cell most recently installed by a load; null until fetchDefaultDraft or
     * fetchDraft runs.
     */
    private val amountBottomData: OrderDraftDetailAmountBottomData?
        get() = amountManager.amountBottomData

    /**
     * Builds a blank draft without calling the draft API. The list holds product cells, customer
     * cells, editable amount and bottom cells, then new remark and tags cells; it has no header
     * and no delete cell. It then picks a payment channel as for an unpaid draft and turns editing
     * on.
     */
    fun fetchDefaultDraft() {
        // Forgets any earlier draft, so a later save creates a new one and deleteDraft sends
        // nothing.
        draftOrderSeq = null
        launchRequest(isToast = true) {
            val cells = mutableListOf<IOrderDraftDetailData>()
            // Passes no products and 0 where fetchDraft passes the draft's status.
            productManager.setupItems(null, cells, 0, null)
            addressManager.generateData(null, null, null, 100, cells)
            val amountData = OrderDraftDetailAmountData(
                discountAmountExtInfo = OrderDraftDetailResponseData.DiscountAmountExtInfo(),
                canEdit = true,
                canAdd = false,
            ).also {
                // Installed in amountManager before the list is set, so the requests read this
                // cell and not one left from an earlier draft.
                amountManager.amountData = it
            }
            cells.add(amountData)
            val amountBottomData = OrderDraftDetailAmountBottomData(
                paid = false,
                canEdit = true,
            ).also {
                amountManager.amountBottomData = it
            }
            cells.add(amountBottomData)
            // A new draft starts with empty remark and tags cells.
            remarkAndTags.primary = OrderDraftDetailRemarkData()
            remarkAndTags.secondary = OrderDraftDetailTagsData(emptyList())
            val remarkData = remarkAndTags.primary as OrderDraftDetailRemarkData
            remarkData.canEdit = true
            cells.add(remarkData)
            val tagsData = remarkAndTags.secondary as OrderDraftDetailTagsData
            tagsData.canEdit = true
            cells.add(tagsData)
            // Set at once: the calls below (payment channel, amount status) write into this list,
            // and a quick answer would otherwise land on the previous one.
            _detailItems.value = cells
            // Picks a channel as for an unpaid draft. With no earlier channel id, this ends on the
            // last method the server lists.
            fetchPaymentInfo(false)
            canEdit.value = true
            updateButtonState()
        }
    }

    /**
     * Loads a saved draft and rebuilds every cell from the response: header, products, customer,
     * amount, bottom, remark, tags and, for an open draft, a delete cell. failed runs when the
     * response has no data, or when the returned job completes with a cause. draftOrderSeq is left
     * as it was; the save methods set it before calling this.
     */
    fun fetchDraft(orderSeq: String, failed: (() -> Unit)?) {
        launchRequest(showLoading = true) {
            showMessageRes(R.string.Common_Loading)
            val result = orderApi.getOrderDraftDetail(orderSeq).data
            if (result == null) {
                failed?.invoke()
                return@launchRequest
            }
            // Shadows the parameter, so the header shows the sequence the server returned.
            val orderSeq = result.draftOrderSeq
            val status = result.status
            // True only when pay channel info exists and its status equals the PAID code. It
            // steers the payment channel choice below.
            val isPaid = result.payChannelInfo?.payChannelStatus == PayStatus.PAID.code
            val cells = mutableListOf<IOrderDraftDetailData>()
            cells.add(OrderDraftDetailHeaderData(orderSeq, status))
            // A missing status counts as OPEN here and for the customer cells. The checks further
            // down compare the raw status, so a null status gives no delete cell and amounts that
            // cannot be edited.
            productManager.setupItems(result.productInfoList, cells, status ?: OrderDraftStatus.OPEN.code, result.stockReservedTime)
            addressManager.generateData(result.buyerInfo, result.receiverInfo, result.payBillInfo, status ?: OrderDraftStatus.OPEN.code, cells)
            val priceInfo = result.priceInfo ?: OrderDraftPriceInfo()
            val expressInfo = result.expressInfo ?: OrderDraftExpressInfo()
            val discountAmountExtInfo =
                result.discountAmountExtInfo ?: OrderDraftDetailResponseData.DiscountAmountExtInfo()
            val productList = result.productInfoList
            // The amount cell's canAdd follows whether the response listed any product;
            // refreshAmount later recomputes it from the estimate.
            val hasProduct = !productList.isNullOrEmpty()
            val amountData = OrderDraftDetailAmountData(
                expressInfo = expressInfo,
                priceInfo = priceInfo,
                discountAmountExtInfo = discountAmountExtInfo,
                canEdit = status == OrderDraftStatus.OPEN.code,
                canAdd = hasProduct,
            ).also {
                amountManager.amountData = it
            }
            cells.add(amountData)
            val amountBottomData = OrderDraftDetailAmountBottomData(
                paid = isPaid,
                payMethod = result.payChannelInfo?.payMethod,
                payChannelId = result.payChannelInfo?.payChannelId,
                payChannelName = amountBottomData?.payChannelName,
                canEdit = status == OrderDraftStatus.OPEN.code,
            ).also {
                amountManager.amountBottomData = it
            }
            cells.add(amountBottomData)
            // The same remark and tags objects are reused across loads and overwritten with the
            // server's values. Remark and tags stay editable unless the draft is finished; amounts
            // are editable only while it is open.
            val remarkData = remarkAndTags.primary as OrderDraftDetailRemarkData
            remarkData.keyword = result.orderRemark
            remarkData.canEdit = status != OrderDraftStatus.FINISH.code
            cells.add(remarkData)
            val tagsData = remarkAndTags.secondary as OrderDraftDetailTagsData
            tagsData.tags = result.tagNameList
            // Clears any tag text still being typed; the tag list itself comes from the server.
            tagsData.keyword = null
            tagsData.canEdit = status != OrderDraftStatus.FINISH.code
            cells.add(tagsData)
            if (status == OrderDraftStatus.OPEN.code) {
                // 草稿为开启状态时添加删除按钮，异常时忽略
                kotlin.runCatching {
                    // The delete cell is added only if want() returns without throwing.
                    ServiceLocator.getService(MarqueeGuideService::class.java)?.want(AdminPermission.ordersDraftDelete)
                    cells.add(OrderDraftDetailDeleteData())
                }
            }
            _detailItems.value = cells
            fetchPaymentInfo(isPaid)
            canEdit.value = status != OrderDraftStatus.FINISH.code
            updateButtonState()
            _isPaid.value = isPaid
            // A finished draft keeps the server's amounts. Any other draft is re-estimated without
            // being marked dirty.
            if (status != OrderDraftStatus.FINISH.code) {
                refreshAmount(false)
            }
        }.invokeOnCompletion {
            // A null cause means the job completed normally; only a failed or cancelled job
            // reaches failed.
            it ?: return@invokeOnCompletion
            failed?.invoke()
        }
    }

    /**
     * Turns the current draft into an order, sending the same data the save sends plus
     * draftOrderSeq, which is null for an unsaved draft. If the response has no data the callback
     * does not run. Otherwise the returned sequence is stored before the callback runs.
     */
    fun createOrder(callback: () -> Unit) {
        launchRequest(showLoading = true) {
            showMessageRes(R.string.Common_Loading)
            val result = orderApi.createOrder(
                CreateOrderRequestData(
                    buyerInfo = addressManager.customerData?.buyerInfo,
                    productInfoList = productManager.buildRequestData(),
                    payChannelInfo = amountBottomData?.toPayChannelInfo(),
                    receiverInfo = addressManager.buildReceiverInfo(),
                    discountAmount = amountManager.priceInfo()?.discountSumAmountExt,
                    discountName = amountManager.priceInfo()?.discountAmountExtName,
                    discountable = amountManager.amountData?.discountAmountExtInfo?.discountable,
                    logisticsAmountInfo = amountManager.expressInfo()?.let { express ->
                        express.toOrderDraftLogisticsAmountInfo(amountManager.priceInfo()?.logisticsSumAmount)
                    },
                    expressInfo = amountManager.expressInfo(),
                    draftOrderInfo = OrderDraftRequestInfo(
                        draftOrderSeq = draftOrderSeq,
                        stockReserved = productManager.saveTimeItem.saveTime != null,
                        stockReservedTime = productManager.saveTimeItem.saveTime,
                    ),
                    payBillInfo = addressManager.buildPayBillInfo(),
                    otherInfo = OrderDraftOtherRequestInfo(
                        orderFrom = "web",
                        orderRemark = (remarkAndTags.primary as OrderDraftDetailRemarkData).keyword,
                        tagNameList = (remarkAndTags.secondary as OrderDraftDetailTagsData).tags,
                    ),
                )
            ).data ?: return@launchRequest
            draftOrderSeq = result.draftOrderSeq
            callback()
        }
    }

    /**
     * Deletes the saved draft by sending its sequence as a one-item list. An unsaved draft sends
     * nothing. Neither that case nor a response without data runs the callback.
     */
    fun deleteDraft(callback: () -> Unit) {
        launchRequest(isToast = true) {
            val orderSeq = draftOrderSeq ?: return@launchRequest
            orderApi.deleteOrderDraft(
                DeleteOrderDraftRequestData(
                    draftOrderSeqList = arrayListOf<String>().also {
                        it.add(orderSeq)
                    }
                )
            ).data ?: return@launchRequest
            callback()
        }
    }

    /** The draft as it stands on screen, as the save request sends it. */
    private fun draftRequestData() =
        OrderDraftDetailRequestData(
            draftOrderSeq = draftOrderSeq,
            buyerInfo = addressManager.customerData?.buyerInfo,
            productInfoList = productManager.buildRequestData(),
            payChannelInfo = amountBottomData?.toPayChannelInfo(),
            receiverInfo = addressManager.buildReceiverInfo(),
            expressInfo = amountManager.expressInfo(),
            stockReserved = productManager.saveTimeItem.saveTime != null,
            stockReservedTime = productManager.saveTimeItem.saveTime,
            logisticsAmountInfo = amountManager.expressInfo()?.let { expressInfo ->
                expressInfo.toOrderDraftLogisticsAmountInfo(amountManager.priceInfo()?.logisticsSumAmount)
            },
            payBillInfo = addressManager.buildPayBillInfo(),
            discountAmountExt = amountManager.priceInfo()?.discountSumAmountExt,
            discountAmountExtName = amountManager.priceInfo()?.discountAmountExtName,
            discountable = amountManager.amountData?.discountAmountExtInfo?.discountable,
            orderFrom = "web",
            orderRemark = (remarkAndTags.primary as OrderDraftDetailRemarkData).keyword,
            tagNameList = (remarkAndTags.secondary as OrderDraftDetailTagsData).tags,
        )

    /**
     * Saves, stores the returned sequence and starts a reload through fetchDraft, whose request is
     * not awaited before callback runs. dirty is cleared only after callback returns. Nothing
     * changes when the response has no data.
     */
    fun saveAndEditDraft(callback: () -> Unit) {
        launchRequest(showLoading = true) {
            showMessageRes(R.string.Common_Loading)
            val result = orderApi.saveOrderDraft(draftRequestData()).data ?: return@launchRequest
            draftOrderSeq = result.draftOrderSeq
            result.draftOrderSeq?.let { fetchDraft(it, null) }
            callback()
            dirty = false
        }
    }

    /**
     * Saves the draft as saveAndEditDraft does; with [createIfAbsent] a draft not saved yet is
     * created, without it nothing is sent for one. The saved draft's sequence and bill link are
     * kept and it is loaded again. [onSuccess] runs after a save; [onFailure] when nothing was saved.
     */
    fun draftOrderCreate(createIfAbsent: Boolean, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Without createIfAbsent, an unsaved draft is refused at once, before any request is made.
        if (!createIfAbsent && draftOrderSeq == null) {
            onFailure()
            return
        }
        // Set only after a response with data. The completion handler therefore reports failure
        // alike for no data, an exception or a cancellation.
        var saved = false
        launchRequest(isToast = true) {
            val result = orderApi.saveOrderDraft(draftRequestData()).data ?: return@launchRequest
            draftOrderSeq = result.draftOrderSeq
            invoiceUrlLive.value = result.invoiceUrl
            dirty = false
            saved = true
            result.draftOrderSeq?.let { fetchDraft(it, null) }
            onSuccess()
        }.invokeOnCompletion {
            if (!saved) onFailure()
        }
    }

    /**
     * Re-estimates the amount cell. The parameter sets the dirty field: true after a user edit,
     * false after a load. With no products it resets the cell on the device. Otherwise it sends
     * the buyer, discount, products, receiver and express info to estimateCost and writes the
     * totals into the cell in place.
     */
    fun refreshAmount(dirty: Boolean) {
        this.dirty = dirty
        updateButtonState()
        // No products means nothing to estimate, so prices, express info and discount go back to
        // blank objects, and the cell stays editable with canAdd off.
        if (productManager.buildRequestData().isEmpty()) {
            _detailItems.value?.forEachIndexed { index, data: IOrderDraftDetailData ->
                if (data is OrderDraftDetailAmountData) {
                    data.apply {
                        this.priceInfo = OrderDraftPriceInfo()
                        this.expressInfo = OrderDraftExpressInfo()
                        this.discountAmountExtInfo = OrderDraftDetailResponseData.DiscountAmountExtInfo()
                        this.canEdit = true
                        this.canAdd = false
                        this.status = LoadingStatus.NORMAL
                        _changedPosition.value = index
                    }
                }
            }
            return
        }
        launchRequest(showLoading = true) {
            showMessageRes(R.string.Common_Loading)
            // The loading state is cleared right after the answer arrives, even when it has no
            // data, and in the completion handler when the job fails.
            setAmountStatus(LoadingStatus.LOADING)
            val result = orderApi.estimateCost(
                EstimateCostRequestData(
                    buyerId = addressManager.customerData?.buyerInfo?.buyerId,
                    discountAmountExt = amountManager.priceInfo()?.discountSumAmountExt,
                    productInfoList = productManager.buildRequestData(),
                    receiverInfo = addressManager.buildReceiverInfo(),
                    expressInfo = amountManager.expressInfo()?.let {
                        it.toOrderDraftExpressRequestData(amountManager.priceInfo()?.logisticsSumAmount)
                    },
                )
            ).data
            setAmountStatus(LoadingStatus.NORMAL)
            // Only the listed price fields are overwritten. The cell keeps its priceInfo object,
            // so discount values that the estimate does not return are kept.
            if (result != null) {
                _detailItems.value?.forEachIndexed { index, data: IOrderDraftDetailData ->
                    if (data is OrderDraftDetailAmountData) {
                        data.apply {
                            val data = this
                            data.priceInfo.apply {
                                productSumAmount = result.productSumAmount
                                settleSumAmount = result.settleSumAmount
                                productTaxSumAmount = result.productTaxSumAmount
                                logisticsSumAmount = result.logisticsSumAmount
                                taxSumAmount = result.taxSumAmount
                                taxesIncludedSumAmount = result.taxesIncludedSumAmount
                                dutiesSumAmount = result.dutyInfo?.dutiesSumAmount
                            }
                            data.canAdd = !result.productDetailInfoList.isNullOrEmpty()
                            // Product prices are pushed back into the product cells only when the
                            // estimate lists products.
                            if (result.productDetailInfoList.isNotEmpty()) {
                                productManager.updateProductPrice(result.productDetailInfoList.toList())
                            }
                            _changedPosition.value = index
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // A failed or cancelled job leaves the estimate unapplied, but the amount cell must
            // not stay in the loading state.
            it ?: return@invokeOnCompletion
            setAmountStatus(LoadingStatus.NORMAL)
        }
    }

    /**
     * Fetches the payment methods and picks one for the bottom cell. An empty list clears the
     * channel. A paid draft may only use methods whose paymentType is CUSTOM or COD, and its
     * channel is cleared if none exist. The current channel id is kept when it is among the
     * allowed methods; otherwise the last allowed method is taken. Example: methods A of another
     * type, B CUSTOM and C COD, with saved id A. An unpaid draft keeps A; a paid draft gets C.
     */
    fun fetchPaymentInfo(isPaid: Boolean) {
        launchBiz {
            orderApi.getPaymentMethods(emptyList(), emptyList(), emptyList()).data?.also { list ->
                if (list.isEmpty()) {
                    setPayChannel(null, null)
                    return@launchBiz
                }
                // Read when the answer arrives, so it comes from the bottom cell of the most
                // recent load.
                val channelId = amountBottomData?.payChannelId
                if (channelId.isNullOrBlank().not()) {
                    if (isPaid) {
                        list.filter { it.paymentType == "CUSTOM" || it.paymentType == "COD" }.also {
                            if (it.isNotEmpty()) {
                                // also returns the method it found, so the fallback to the last
                                // one runs only when no id matched.
                                it.find { channel ->
                                    channel.id == channelId
                                }?.also {
                                    applyPaymentMethod(it)
                                } ?: applyPaymentMethod(it.last())
                            } else {
                                setPayChannel(null, null)
                            }
                        }
                    } else {
                        list.find { channel ->
                            channel.id == channelId
                        }?.also {
                            applyPaymentMethod(it)
                        } ?: applyPaymentMethod(list.last())
                    }
                } else {
                    if (isPaid) {
                        list.filter { it.paymentType == "CUSTOM" || it.paymentType == "COD" }.also {
                            if (it.isNotEmpty()) {
                                applyPaymentMethod(it.last())
                            } else {
                                setPayChannel(null, null)
                            }
                        }
                    } else {
                        applyPaymentMethod(list.last())
                    }
                }
            }
        }
    }

    /**
     * Uses the method's id and the name that getPaymentNameI18N gives for methodName. A null
     * methodName leaves the name null.
     */
    private fun applyPaymentMethod(method: DraftPaymentResponseData) {
        setPayChannel(method.id, method.methodName?.getPaymentNameI18N())
    }

    private fun applyDeliveryPlans(response: ApiResp<List<DeliveryPlansResponseData>>) {
        response.data?.also { planList ->
            // 清除运费金额
            if (planList.find { it.deliveryId == amountManager.expressInfo()?.deliverySeq } != null) {
                amountManager.priceInfo()?.logisticsSumAmount = null
            } else if (amountManager.expressInfo()?.deliverySeq.isNullOrBlank().not()) {
                amountManager.priceInfo()?.logisticsSumAmount = null
            }
        }
    }

    /**
     * Writes the id and name into each bottom cell of the current list and posts its index. Before
     * any load the list is empty and nothing happens.
     */
    fun setPayChannel(payId: String?, payName: String?) {
        _detailItems.value?.forEachIndexed { index, data: IOrderDraftDetailData ->
            if (data is OrderDraftDetailAmountBottomData) {
                data.apply {
                    this.payChannelId = payId
                    this.payChannelName = payName
                    _changedPosition.value = index
                }
            }
        }
    }

    /**
     * Sets the amount cell's loading status the same way, in place. The estimate sets LOADING
     * before its request and NORMAL after it.
     */
    internal fun setAmountStatus(status: LoadingStatus) {
        _detailItems.value?.forEachIndexed { index, data: IOrderDraftDetailData ->
            if (data is OrderDraftDetailAmountData) {
                data.apply {
                    this.status = status
                    _changedPosition.value = index
                }
            }
        }
    }

}
