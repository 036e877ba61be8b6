/*
 * Builds the page for requesting shipment of one fulfillment order inside a child order, and sends
 * that request. fetchPageData loads the order through OrderDetailService and picks the fulfillment
 * order whose seq matches. It then publishes a mixed list of row objects to items and a page state
 * to pageState. The typed remark lives in a field: it is cleared on a fresh load and put back into
 * the remark row on a reload. goToAddrsEdit opens an address editor whose save calls
 * reloadAfterAddressEdit, which refetches and keeps the remark. submitRequest sends the trimmed
 * seqs, the remark and the notification flag.
 */
package com.eltator.order.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.order.api.model.OrderReceiverInfo
import com.eltator.order.api.model.detail.OrderDetailEditBusinessFlag
import com.eltator.order.api.model.detail.OrderItemDTO
import com.eltator.order.api.model.detail.toOrderDetailEditItem
import com.eltator.order.service.OrderDetailService
import com.eltator.order.ui.adapter.vb.data.OrderDetailBottomData
import com.eltator.order.ui.adapter.vb.data.OrderDetailCommonBarData
import com.eltator.order.api.model.detail.EditState
import com.eltator.order.api.model.detail.NumberEditDisableStyle
import com.eltator.order.api.model.detail.OrderProductEditData
import kotlinx.coroutines.Job
import unnamed.AppContextHolder
import unnamed.CommonDividerData
import unnamed.CommonUtils
import unnamed.DimensionUtils
import unnamed.FulfillmentRequest
import unnamed.FulfillmentRequestSummaryData
import unnamed.PriceFormatter
import android.os.Bundle
import com.eltator.baseui.util.AppLifecycle
import com.eltator.order.api.model.draft.DraftCustomerDetail
import com.eltator.order.api.model.draft.EditAddressDetail
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo
import com.eltator.order.ui.dialog.DraftAddressDetailFragment
import unnamed.RemarkRequestData
import unnamed.ServiceLocator
import unnamed.ShopSessionService

class OrderFulfillmentRequestVM: BaseBizVM() {
    private var orderId = ""
    /**
     * Filled from the fetched order, not from the caller; submitRequest sends nothing while it is
     * blank.
     */
    var orderSeq = ""
    /**
     * Given by the caller of fetchPageData; it selects which fulfillment order of the fetched
     * order is shown and submitted.
     */
    private var fulfillmentOrderSeq = ""

    private val orderDetailService = OrderDetailService()

    /**
     * One instance is added several times to the row list as a separator.
     */
    private val divider: CommonDividerData = CommonDividerData(DimensionUtils.toPx(0.5f, 12).toInt(), 0)
    private var remark: String = ""
    var receiverInfo: OrderReceiverInfo? = null
    /**
     * Sent as the remind flag of the submit call.
     */
    internal var sendNotification: Boolean = true
    private var transCurrency: String = ""
    var mainOrderSeq: String = ""

    /**
     * Holds rows of different types (bar, product, remark, request, summary data), so the element
     * type is Any.
     */
    private val items = MutableLiveData<List<Any>>(emptyList())
    val itemsView: MutableLiveData<List<Any>> = items

    // 3: loading, 2: error, 0: content
    private val pageState = MutableLiveData(3)
    val pageStateView get() = pageState

    /**
     * Becomes true only after the submit service call has returned inside the coroutine.
     */
    private val submitting = MutableLiveData<Boolean>(false)
    val submittingView get() = submitting

    private val message = MutableLiveData<String>("")
    val messageView get() = message

    /**
     * True while a reload after an address edit runs; the completion handler of the fetch job sets
     * it back to false.
     */
    private val addressEditVisible = MutableLiveData<Boolean>(false)
    val addressEditVisibleView get() = addressEditVisible

    fun fetchPageData(
        orderId: String,
        fulfillmentOrderSeq: String,
        resetUserInput: Boolean = true,
        getShopCurrency: Boolean = false
    ): Job {
        // Stored before the coroutine starts, so getCurrencyData reads the value of the latest
        // call.
        this.getShopCurrency = getShopCurrency
        this.orderId = orderId
        this.fulfillmentOrderSeq = fulfillmentOrderSeq

        // Only a fresh load switches to the loading state; a reload leaves the current rows on
        // screen.
        if (resetUserInput) {
            pageState.value = 3
        }
        val job = doLaunch {
            if (resetUserInput) {
                remark = ""
            }
            val order = orderDetailService.fetchChildOrderDetail(orderId)
            if (order == null) {
                items.value = emptyList()
                pageState.value = 2
                return@doLaunch
            }

            val dtoList = order.fulfillmentOrderList.orEmpty().toMutableList()

            // These fields are set before the fulfillment lookup, so they hold the fetched order's
            // values even when the seq is not found.
            this@OrderFulfillmentRequestVM.mainOrderSeq = order?.mainOrderSeq.orEmpty()
            this@OrderFulfillmentRequestVM.orderSeq = order?.orderSeq.orEmpty()
            this@OrderFulfillmentRequestVM.transCurrency = order?.transCurrency.orEmpty()
            this@OrderFulfillmentRequestVM.receiverInfo = order?.receiverInfo?.mapReceiverInfo()

            // Only the first fulfillment order with the requested seq is used; no match shows the
            // error state.
            val dto = dtoList.firstOrNull { it.fulfillmentOrder?.fulfillmentOrderSeq == fulfillmentOrderSeq}
            if (dto == null) {
                items.value = emptyList()
                pageState.value = 2
                return@doLaunch
            }
            message.value = AppContextHolder.getAppContext().resources.getString(R.string.order_requestship_email)

            val comparables: MutableList<Any> = mutableListOf<Any>()
                .apply ctx@ {
                    val itemList = mutableListOf<OrderItemDTO>().run {
                        addAll(dto.fulfillmentItemList.orEmpty())
                        this
                    }
                    if (itemList.isEmpty()) {
                        return@ctx
                    }


                    // Null quantities count as zero, e.g. items with 3, null and 2 give 5.
                    val totalQty = itemList.sumOf { it.productNum ?: 0L }
                    // 头部配送地址 数量
                    with(
                        dto.locationAddress?.name?.takeIf { getText -> !getText.isBlank() }
                    ) {
                        // The header shows the total quantity; its text is the location name, or
                        // null when that name is missing or blank.
                        add(OrderDetailCommonBarData.factory.create(
                            isShowQuantity = true,
                            totalQuantity = totalQty,
                            text = this,
                            tipText = null
                        ))
                    }

                    // Each item becomes a product row in the UN_SHIP_PREVIEW state, with fixed
                    // stock, oversell and disable-style settings.
                    addAll(itemList.map { it ->
                        val isFulfillmentCard = false
                        val cardOrderSeq = null
                        // No repair and no refund on the order: the flags stay off.
                        val businessFlag =  OrderDetailEditBusinessFlag(
                        )
                        OrderProductEditData().apply {
                            state = EditState.UN_SHIP_PREVIEW
                            orderItem = it.toOrderDetailEditItem(isFulfillmentCard, cardOrderSeq, businessFlag)
                            stock = 999
                            infinite = false
                            allowOverSold = false
                            bottomLineVisibility = false
                            numberEditDisableStyle = NumberEditDisableStyle.LIGHT
                        }
                    })
                    // The order of these adds is the order of the rows on the page.
                    add(OrderDetailBottomData())
                    add(divider)
                    add(RemarkRequestData(CommonUtils.getString(R.string.order_requestship_remark_placehold), remark))
                    add(divider)
                    // 配送方式 物流费用
                    val receiver = receiverInfo
                    val logistics = order?.expressInfo?.deliveryName.orEmpty()
                    var feeCurrency = order?.transCurrency.orEmpty()
                    // With no priceInfo fee the text is "-". Otherwise a settled amount above zero
                    // that differs from the original is shown first, else a positive original,
                    // else "-". For example, amount 500 and original 800 show 500, and 800 and 800
                    // show the original 800. Each amount uses the currency code of its own amount
                    // set, falling back to the order's transCurrency.
                    val feeTxt = order?.priceInfo?.expressFeeInfo?.let {
                        val amount = order?.priceSetInfo?.expressFeeInfo?.amountSet?.settleMoney?.amount ?: 0L
                        val fixedAmount = order?.priceSetInfo?.expressFeeInfo?.originAmountSet?.settleMoney?.amount ?: 0L
                        when {
                            amount > 0 && amount != fixedAmount
                                    -> PriceFormatter.formatPrice(order?.priceSetInfo?.expressFeeInfo?.amountSet?.settleMoney?.amount ?: 0L, order?.priceSetInfo?.expressFeeInfo?.amountSet?.settleMoney?.currencyCode?.let {
                                feeCurrency = it
                                it
                            } ?: feeCurrency, false, 12)
                            fixedAmount > 0
                                    -> PriceFormatter.formatPrice(order?.priceSetInfo?.expressFeeInfo?.originAmountSet?.settleMoney?.amount ?: 0L, order?.priceSetInfo?.expressFeeInfo?.originAmountSet?.settleMoney?.currencyCode?.let {
                                feeCurrency = it
                                it
                            } ?: feeCurrency, false, 12)
                            else -> "-"
                        }
                    } ?: "-"
                    val fee = AppContextHolder.getAppContext().resources.getString(R.string.order_requestship_shipfee, feeTxt)
                    // The request row carries the receiver, the delivery name and the formatted
                    // fee line.
                    add(FulfillmentRequest(receiver, logistics, fee, addressEditByMulti = true))
                    add(divider)
                    // Both sides come from the same total, so a total of 5 shows "5/5".
                    val requestAmount = totalQty
                    val orderAmount = totalQty
                    add(FulfillmentRequestSummaryData("${requestAmount}/${orderAmount}"))
                }


            items.value = comparables

            // An empty list counts as the error state, and content otherwise.
            pageState.value = if (comparables.isEmpty())
                2  else 0

        }
        // Runs whether the job completes, fails or is cancelled; postValue is used because the
        // handler need not run on the main thread.
        job.invokeOnCompletion { addressEditVisible.postValue(false) }
        return job
    }

    /** Reloads the page for the current order, e.g. after the receiver address was edited. */
    fun reloadAfterAddressEdit() {
        doLaunch {
            // The stored ids are trimmed and checked, so nothing reloads before a first
            // fetchPageData has set them.
            val id = orderId.trim()
            val seq = fulfillmentOrderSeq.trim()
            if (!id.isBlank() && !seq.isBlank()) {
                addressEditVisible.value = true
                // resetUserInput false keeps the remark and skips the loading state; fetchPageData
                // starts its own job, whose completion clears addressEditVisible.
                fetchPageData(id, seq, false)
            }
        }
    }

    /** Whether the shop's currency stands in when the order has none (set by [fetchPageData]). */
    private var getShopCurrency = false

    /** The currency the product rows show prices in: the order's, else the shop's when asked for. */
    fun getCurrencyData(): String {
        // The shop currency is looked up only when the order has none and the last fetch asked for
        // it. For example, a blank transCurrency with getShopCurrency true gives the current
        // shop's currency, or "" if the lookup throws or finds no shop.
        if (transCurrency.isNotBlank() || !getShopCurrency) return transCurrency
        return runCatching {
            ServiceLocator.getService(ShopSessionService::class.java)?.currentShop?.currency.orEmpty()
        }.getOrDefault("")
    }

    /** The remark typed on the page; it goes out with the request. */
    fun updateTypeRemark(remark: String) {
        this.remark = remark
    }

    /**
     * Opens the receiver address editor of this order (in order edit mode); a saved address
     * reloads the page.
     */
    fun goToAddrsEdit() {
        // Does nothing when no activity is on top or the order has not been loaded yet.
        val activity = AppLifecycle.topActivity ?: return
        val receiver = receiverInfo ?: return
        // The address fields are copied from the loaded receiver in the constructor's positional
        // order.
        val address = DraftCustomerDetail.UserAddressDTO(
            null, null, null,
            receiver.receiverCountry, receiver.receiverCountryCode,
            receiver.receiverProvince, receiver.receiverProvinceCode,
            receiver.receiverCity, receiver.receiverCityCode,
            receiver.receiverArea, receiver.receiverAreaCode,
            receiver.receiverAddress, receiver.receiverAddressAdd, receiver.receiverPostcode,
            receiver.receiverMobile, receiver.receiverMobile, true,
            receiver.receiverFirstName, receiver.receiverLastName, null, receiver.receiverCompany
        )
        val detail = EditAddressDetail().apply {
            // The buyer info is left empty; only the address is filled in for the editor.
            userInfoDTO = OrderDraftBuyerInfo("", "", "", "", "", "", 0L)
            userAddress = address
        }
        DraftAddressDetailFragment().apply {
            arguments = Bundle().apply {
                // These arguments open the editor as a shipping address in order edit mode, tied
                // to this order's main and child seqs.
                putBoolean("IS_BILL_ADDRESS", false)
                putBoolean("IS_ORDER_EDIT", true)
                putSerializable("EDIT_ADDRESS", detail)
                putString("MAIN_ORDER_SEQ", this@OrderFulfillmentRequestVM.mainOrderSeq)
                putString("ORDER_SEQ", this@OrderFulfillmentRequestVM.orderSeq)
            }
            // A saved address triggers a reload, so the request row shows the new receiver.
            saveCallback = { reloadAfterAddressEdit() }
        }.showFromContext(activity)
    }

    /** The submit button: sends the request for this fulfillment order. */
    fun submitFulfillmentOrder() = submitRequest()

    fun submitRequest() {
        // Values are read and trimmed before the coroutine starts, so later edits don't change
        // this submission.
        val safeOrderSeq = orderSeq.trim()
        val safeFulfillmentSeq = fulfillmentOrderSeq.trim()
        val safeRemark = remark.trim()
        doLaunch(null, true) {
            // Nothing is sent while either seq is blank, for example before the page has loaded.
            if (safeOrderSeq.isBlank() || safeFulfillmentSeq.isBlank()) {
                return@doLaunch
            }
            orderDetailService.submitFulfillmentRequest(
                safeOrderSeq,
                safeFulfillmentSeq,
                if (safeRemark.isBlank()) null else safeRemark,
                remind = sendNotification
            )
            submitting.value = true
        }
    }
}
