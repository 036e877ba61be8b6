/*
 * Builds the rows of a child-order detail screen from one detail response and runs the actions
 * those rows hand back. fetchChildOrder turns the response into typed row objects in a fixed
 * order: head, fulfillment cards, shipped-package cards, return cards, payment and prices,
 * remarks, buyer, addresses, tags and order number. It publishes them through rows, loadState and
 * editable. fetchOrder wraps that build in a request job. The actions (fulfillment cancel, remind
 * close, state change, tag removal, remarks) send a change, and several of them then call
 * fetchOrder again. orderSeq, currentOrderType and the price and receiver fields are set by a
 * fetch and read by later actions, so those actions depend on a finished fetch.
 */
package com.eltator.order.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.eltator.admin.R
import com.eltator.common.base.BaseBizVM
import com.eltator.order.api.model.OrderBuyerInfo
import com.eltator.order.api.model.OrderPayBillInfo
import com.eltator.order.api.model.OrderReceiverInfo
import com.eltator.order.api.model.OrderRemarkInfo
import com.eltator.order.api.model.detail.ChildOrderDetailResponseV3
import com.eltator.order.api.model.detail.OrderDetailPriceInfoDTO
import com.eltator.order.api.model.detail.isOrderCanceled
import com.eltator.order.api.state.IOrderState
import com.eltator.order.api.state.OrderDeliveryState
import com.eltator.order.api.state.OrderOMSState
import com.eltator.order.api.state.OrderReturnGoodsState
import com.eltator.order.api.state.OrderState
import com.eltator.order.service.OrderDetailService
import com.eltator.order.ui.adapter.vb.data.OrderDetailBottomData
import com.eltator.order.ui.adapter.vb.data.OrderDetailCardDividerData
import com.eltator.order.ui.adapter.vb.data.OrderDetailCommonBarData
import com.eltator.order.ui.adapter.vb.data.OrderDetailFulfillmentActionData
import com.eltator.order.ui.adapter.vb.data.OrderDetailFulfillmentBannerData
import com.eltator.order.ui.adapter.vb.data.OrderDetailLocationShippingData
import com.eltator.order.ui.adapter.vb.data.OrderDetailNoNeedShippingData
import com.eltator.order.ui.adapter.vb.data.OrderDetailTagsData
import kotlinx.coroutines.Job
import android.content.Context
import android.os.Bundle
import com.eltator.baseui.util.AppLifecycle
import com.eltator.order.ui.OrderDetailActivity
import com.eltator.order.ui.adapter.vb.data.ExpenseDetails
import com.eltator.order.ui.dialog.OrderStateDialog
import unnamed.RetryActionHandler
import unnamed.OrderDetailAction
import unnamed.OrderDetailTagsDelegate
import unnamed.ActivityUtil
import unnamed.formatAddress
import unnamed.AdminPermission
import unnamed.AppContextHolder
import unnamed.CommonDividerData
import unnamed.OrderRemarkItemData
import unnamed.DimensionUtils
import unnamed.GsonProvider
import unnamed.OrderDetailCommonItemData
import unnamed.OrderDetailCustomerInfoData
import unnamed.OrderDetailHeadData
import unnamed.OrderDetailOrderNoData
import unnamed.OrderDetailProductItem
import unnamed.OrderGeneralData
import unnamed.OrderStateResolver
import unnamed.iconRes
import unnamed.Preconditions
import unnamed.SaleChannelUtils
import unnamed.ServiceLocator
import unnamed.ShopSessionService
import unnamed.StartupHelper
import java.util.Date

class OrderDetailVM : BaseBizVM() {

    /**
     * These four are copied from the last non-null response, late in fetchChildOrder. They stay
     * null until then, and a later null response leaves the old values in place because that path
     * returns before reaching them.
     */
    var taxesIncluded: Boolean? = null
    var transCurrency: String? = null
    var priceInfo: OrderDetailPriceInfoDTO? = null
    /**
     * Replaced on every successful build; it becomes null when the response carries no receiver
     * info.
     */
    var receiverInfo: OrderReceiverInfo? = null

    val orderDetailService = OrderDetailService()
    /**
     * Starts as an empty list rather than null, and fetchOrder reads its emptiness to decide
     * whether a quiet refresh may skip the loading state. Each build replaces the whole list at
     * once.
     */
    val rows = MutableLiveData<List<Any>>(emptyList())

    // 3: loading, 2: load failed / empty, 0: content shown
    private val loadState = MutableLiveData(3)
    /**
     * Set to 3 by a non-quiet fetchOrder, to 0 after a build, and to 2 on a null response or a
     * failed fetch job.
     */
    val loadStateLiveData: LiveData<Int> = loadState

    /**
     * One shared instance is added between every section, so the row list holds many references to
     * the same object.
     */
    private val divider = CommonDividerData(DimensionUtils.dpToPx(0.5f, 12).toInt(), 0)
    /**
     * Has no initial value, so observers receive nothing until the first response arrives.
     */
    private val editable = MutableLiveData<Boolean>()
    val editableLiveData: LiveData<Boolean> = editable

    /**
     * Both are empty until the first successful build. Cancel, remind close, state change and tag
     * removal all send orderSeq, and most of them return early while it is blank.
     */
    var mainOrderSeq: String = ""
    var orderSeq: String = ""

    /**
     * Writes its LiveData through value, which Android allows only on the main thread. Every early
     * exit and the final publish set rows and loadState together.
     */
    suspend fun fetchChildOrder(childOrderSeq: String) {
        val response: ChildOrderDetailResponseV3? = orderDetailService.fetchChildOrderDetail(childOrderSeq)

        // A missing response clears the rows and shows the failed/empty state. The stored seqs,
        // price info and receiver are left as they were.
        if (response == null) {
            rows.value = emptyList()
            editable.value = false
            loadState.value = 2
            return
        }

        // Whether the current account may request or cancel fulfillment
        val canRequestShipping = runCatching {
            val session = ServiceLocator.getService(ShopSessionService::class.java)
            if (session == null) {
                false
            } else {
                session.want(AdminPermission.orderShipping)
                true
            }
        }.getOrDefault(false)

        val fulfillmentOrderList = response.fulfillmentOrderList
        // All four conditions must hold. A null expressInfo passes the first check because null is
        // not 2. The fulfillment list counts as non-empty even if all its entries are null, since
        // nulls are filtered only later. A null editable flag counts as false. For example,
        // shippingType 1, two fulfillments, not canceled and editable true gives true.
        editable.value = response.expressInfo?.shippingType != 2L &&
            !fulfillmentOrderList.isNullOrEmpty() &&
            !response.isOrderCanceled() &&
            response.editable == true
        val list = ArrayList<Any>()
        val context = AppContextHolder.getAppContext()

        //mc:订单概要
        val saleChannelNames = (response.lang2SaleChannelName ?: emptyMap()).mapValues { it.value ?: "" }
        // Head row. The app order number falls back to the order number, and the time falls back
        // to createTime, then to 0. A missing status code becomes Int.MIN_VALUE, which survives
        // the toInt conversion unchanged and so reaches the resolvers as an out-of-range code.
        list.add(
            OrderDetailHeadData(
                response.orderSeq ?: "",
                response.appOrderSeq ?: response.orderSeq ?: "",
                response.orderTime ?: response.createTime ?: 0L,
                String.format(
                    context.getString(R.string.Order_OrderPlacedThrough),
                    SaleChannelUtils.getChannelName((response.orderFrom ?: -1L).toInt(), saleChannelNames)
                ),
                if (response.hideMark == true) {
                    // A hidden order shows ARCHIVED whatever its business status is.
                    OrderState.ARCHIVED
                } else {
                    OrderState.fromCode((response.bizOrderStatus ?: Int.MIN_VALUE.toLong()).toInt())
                },
                OrderStateResolver.resolvePaymentState(
                    (response.bizPayStatus ?: Int.MIN_VALUE.toLong()).toInt(),
                    response.afterSaleType
                ),
                if (response.pickUpDeliveryShowNotice == true &&
                    (response.bizDeliveryStatus ?: Int.MIN_VALUE.toLong()).toInt() == 100
                ) {
                    // With the pick-up notice on and delivery status 100, the head shows
                    // PREPARE_PICK. Otherwise the OMS status is passed to the resolver only when
                    // showInProgressStatus is true, and null is passed in its place.
                    OrderOMSState.PREPARE_PICK
                } else {
                    OrderStateResolver.resolveOmsState(
                        (response.bizDeliveryStatus ?: Int.MIN_VALUE.toLong()).toInt(),
                        response.bizOmsStatus?.toInt()?.takeIf { response.showInProgressStatus == true }
                    )
                }
            )
        )

        // Saved here so the actions can read them after the build; a missing value becomes an
        // empty string.
        mainOrderSeq = response.mainOrderSeq ?: ""
        orderSeq = response.orderSeq ?: ""

        // mc:FulfillmentOrderList
        for (fulfillment in (response.fulfillmentOrderList ?: emptyList()).filterNotNull()) {
            val fulfillmentItemList = (fulfillment.fulfillmentItemList ?: emptyList()).filterNotNull()
            if (fulfillmentItemList.isEmpty()) {
                continue
            }
            val fulfillmentOrder = fulfillment.fulfillmentOrder
            val requestStatus = fulfillmentOrder?.requestStatus
            // The summary's item count adds productNum over the kept items, with null counted as
            // 0, so items of 2, null and 3 give 5.
            list.add(divider)
            // mc:发货单概要
            list.add(
                OrderDetailCommonBarData.create(
                    false,
                    fulfillmentItemList.sumOf { it.productNum ?: 0L },
                    fulfillment.locationAddress?.name?.takeIf { it.isNotBlank() },
                    requestStatus
                )
            )

            // mc:发货方式
            val methodIcon = R.drawable.order_ic_fulfillment_method
            val methodType = fulfillmentOrder?.deliveryMethod?.methodType
            // Pick-up time is the order time plus the appointment offset in minutes
            val pickUpTime = if (methodType == "PICK_UP" && (response.orderTime ?: 0L) > 0L) {
                response.expressInfo?.locationInfo?.let { locationInfo ->
                    val orderTime = response.orderTime
                    // The appointment end is preferred over the start, and a value of 0 or less
                    // counts as absent. For example, end 0 and start 45 with orderTime 1,000,000
                    // ms formats 1,000,000 + 45 × 60,000 = 3,700,000 ms.
                    val appointment = if ((locationInfo.appointmentEnd ?: 0L) > 0L) {
                        locationInfo.appointmentEnd
                    } else if ((locationInfo.appointmentStart ?: 0L) > 0L) {
                        locationInfo.appointmentStart
                    } else {
                        null
                    }
                    // orderTime was already checked to be above 0 in the outer condition; this
                    // check covers the null type.
                    if (orderTime != null && appointment != null) {
                        OrderDetailLocationShippingData.dateFormat.format(Date(appointment * 60000L + orderTime))
                    } else {
                        null
                    }
                }
            } else {
                null
            }
            // Any method type other than the two shown gives a null value. The list is then
            // filtered by isValid, and the card is added only when hasData holds.
            val methodValue = when (methodType) {
                "PICK_UP" -> context.getString(R.string.order_item_shipping_type_pick_up)
                "LOCAL_DELIVERY" -> context.getString(R.string.order_item_shipping_type_local_shipping)
                else -> null
            }
            val shippingData = OrderDetailLocationShippingData(
                listOf(
                    OrderDetailLocationShippingData.LocationShippingRowData(
                        methodIcon,
                        context.getString(R.string.order_mcf_ship_delivery_method),
                        methodValue
                    ),
                    OrderDetailLocationShippingData.LocationShippingRowData(
                        R.drawable.order_ic_fulfillment_pickup,
                        context.getString(R.string.order_mcf_ship_pickup_time),
                        pickUpTime
                    ),
                    OrderDetailLocationShippingData.LocationShippingRowData(
                        methodIcon,
                        context.getString(R.string.order_mcf_ship_delivery_solution),
                        fulfillmentOrder?.deliveryMethod?.deliveryName
                    )
                ).filter { it.isValid() }
            )
            if (shippingData.hasData()) {
                list.add(shippingData)
            }

            // Only this exact action type adds the "no shipping needed" note to the card.
            if (fulfillmentOrder?.actionType == "unnecessary_delivery") {
                list.add(OrderDetailNoNeedShippingData())
            }

            list.add(OrderDetailCardDividerData())

            // False when any link in the chain is null. The banner carries the fulfillment seq so
            // closeFulfillmentRemind can find and remove it.
            val remindShow = fulfillmentOrder?.extInfo?.applicationInfo?.remindShow == true
            val fulfillmentOrderSeq = fulfillmentOrder?.fulfillmentOrderSeq ?: ""
            val acceptedBanner = OrderDetailFulfillmentBannerData(
                Preconditions.getStringResource(R.string.order_mcf_banner_accept_cancelship),
                OrderDetailFulfillmentBannerData.Style.SUCCESS,
                fulfillmentOrderSeq
            )
            // "cancellation_accepted" always gets the success banner. Every other status needs
            // remindShow: "unsubmitted" then reuses the same success text, and "rejected" and
            // "cancellation_rejected" get warnings. Any other status, or remindShow being false,
            // gives no banner.
            val banner = when {
                requestStatus == "cancellation_accepted" -> acceptedBanner
                !remindShow -> null
                else -> when (requestStatus) {
                    "unsubmitted" -> acceptedBanner

                    "rejected" -> OrderDetailFulfillmentBannerData(
                        Preconditions.getStringResource(R.string.order_mcf_banner_refuse_ship),
                        OrderDetailFulfillmentBannerData.Style.WARNING,
                        fulfillmentOrderSeq
                    )

                    "cancellation_rejected" -> OrderDetailFulfillmentBannerData(
                        Preconditions.getStringResource(R.string.order_mcf_banner_refuse_cancelship),
                        OrderDetailFulfillmentBannerData.Style.WARNING,
                        fulfillmentOrderSeq
                    )

                    else -> null
                }
            }
            if (banner != null) {
                list.add(banner)
            }

            list.addAll(
                OrderDetailProductItem.buildItems(
                    response.transCurrency ?: "",
                    fulfillment.fulfillmentItemList ?: emptyList()
                )
            )

            // Without the shipping permission there is no button. Request-ship needs an
            // application-sourced fulfillment, order status other than 400, a status other than
            // on_hold, and one of three request states. Otherwise the cancel button appears for
            // submitted, accepted or cancellation_rejected. For example, "rejected" while on_hold
            // gets no button, since "rejected" is not in the cancel list.
            val actionData = if (!canRequestShipping) {
                null
            } else {
                val actionSeq = fulfillmentOrder?.fulfillmentOrderSeq ?: ""
                if (fulfillmentOrder?.source == "fulfillment_application" &&
                    response.bizOrderStatus != 400L &&
                    fulfillmentOrder?.status != "on_hold" &&
                    requestStatus in listOf("unsubmitted", "rejected", "cancellation_accepted")
                ) {
                    OrderDetailFulfillmentActionData(
                        Preconditions.getStringResource(R.string.order_mcf_btn_requestship),
                        true,
                        actionSeq,
                        OrderDetailFulfillmentActionData.ActionType.REQUEST_SHIP
                    )
                } else if (requestStatus in listOf("submitted", "accepted", "cancellation_rejected")) {
                    OrderDetailFulfillmentActionData(
                        Preconditions.getStringResource(R.string.order_mcf_btn_requestship_cancel),
                        false,
                        actionSeq,
                        OrderDetailFulfillmentActionData.ActionType.CANCEL_REQUEST
                    )
                } else {
                    null
                }
            }
            if (actionData != null) {
                list.add(actionData)
            }
            list.add(OrderDetailBottomData())
        }

        // mc:OrderPackageList
        for (packageInfo in (response.ordersPackageList ?: emptyList()).filterNotNull()) {
            for (itemGroup in (packageInfo.itemGroupList ?: emptyList()).filterNotNull()) {
                val itemList = (itemGroup.itemList ?: emptyList()).filterNotNull()
                if (itemList.isEmpty()) {
                    continue
                }
                val totalNum = itemList.sumOf { it.productNum ?: 0L }
                val locationName = itemGroup.locationAddress?.name?.takeIf { it.isNotBlank() }
                list.add(divider)
                // mc:PackageGroup概要
                list.add(
                    OrderDetailCommonBarData(
                        title = context.getString(R.string.Store_Shipped, totalNum.toString()),
                        seq = "#" + (packageInfo.appPackageSeq ?: ""),
                        iconRes = iconResOf(OrderDeliveryState.SHIPPED),
                        showBottomLine = false,
                        location = locationName
                    )
                )

                // mc:发货配置
                val shippingRows = ArrayList<OrderDetailLocationShippingData.LocationShippingRowData>()
                // The send time is shown only when the package's shippingType is not 2, the
                // order's delivery type is not PICK_UP, and the time is above 0.
                val sendTime = if (packageInfo.shippingType != 2L &&
                    response.expressInfo?.deliveryType != "PICK_UP" &&
                    (packageInfo.sendTime ?: 0L) > 0L
                ) {
                    packageInfo.sendTime!!
                } else {
                    null
                }
                if (sendTime != null) {
                    shippingRows.add(
                        OrderDetailLocationShippingData.LocationShippingRowData(
                            R.drawable.order_ic_fulfillment_time,
                            context.getString(R.string.order_mcf_ship_send_time),
                            OrderDetailLocationShippingData.dateFormatSendTime.format(Date(sendTime))
                        )
                    )
                }
                // One tracking row is added per express entry, in list order. An entry is skipped
                // unless both its company and its code are non-blank.
                packageInfo.multiExpressInfo?.forEach { expressInfo ->
                    val expressCompany = expressInfo?.expressCompany
                    val expressCode = expressInfo?.expressCode
                    if (!expressCompany.isNullOrBlank() && !expressCode.isNullOrBlank()) {
                        shippingRows.add(
                            OrderDetailLocationShippingData.LocationShippingRowData(
                                R.drawable.order_ic_fulfillment_plan,
                                expressCompany,
                                expressCode
                            )
                        )
                    }
                }
                val shippingData = OrderDetailLocationShippingData(shippingRows)
                if (shippingData.hasData()) {
                    list.add(shippingData)
                }

                // Only an explicit false adds the note; a null requireShipping adds nothing.
                if (itemGroup.requireShipping == false) {
                    list.add(OrderDetailNoNeedShippingData())
                }

                list.add(OrderDetailCardDividerData())
                list.addAll(OrderDetailProductItem.buildItems(response.transCurrency ?: "", itemList))
                list.add(OrderDetailBottomData())
            }
        }

        // Only after-sale orders of type 2 become return cards. An entry without orderRefund, or
        // whose details carry no orderItem, adds nothing.
        val returnOrders = (response.afterSaleOrderList ?: emptyList()).filterNotNull()
            .filter { it.afterSaleType == 2L }
        for (afterSaleOrder in returnOrders) {
            val orderRefund = afterSaleOrder.orderRefund ?: continue
            val itemList = (orderRefund.orderRefundDetailInfoList ?: emptyList()).filterNotNull()
                .mapNotNull { it.orderItem }
            if (itemList.isEmpty()) {
                continue
            }
            val totalNum = itemList.sumOf { it.productNum ?: 0L }
            list.add(divider)
            // mc:退货概要
            val returning = orderRefund.refundGoodsStatus == 2L
            val title = if (returning) {
                context.getString(R.string.Order_Returning)
            } else {
                context.getString(R.string.Order_Returned)
            }
            val afterSaleOrderSeq = afterSaleOrder.afterSaleOrderSeq
            list.add(
                OrderDetailCommonBarData(
                    title = "$title($totalNum)",
                    seq = if (!afterSaleOrderSeq.isNullOrBlank()) "#$afterSaleOrderSeq" else "",
                    iconRes = iconResOf(
                        if (returning) OrderReturnGoodsState.RETURNING else OrderReturnGoodsState.RETURNED
                    ),
                    showBottomLine = false
                )
            )

            // mc:退货物流信息
            val returnRows = ArrayList<OrderDetailLocationShippingData.LocationShippingRowData>()
            // The refund's own tracking is used when either its company or its code is non-blank.
            // Otherwise the first package with either field is taken, searching the return
            // fulfillments in order, so at most one tracking row is added.
            if (!orderRefund.expressCompany.isNullOrBlank() || !orderRefund.expressCode.isNullOrBlank()) {
                returnRows.add(
                    OrderDetailLocationShippingData.LocationShippingRowData(
                        R.drawable.order_ic_fulfillment_plan,
                        orderRefund.expressCompany,
                        orderRefund.expressCode
                    )
                )
            } else if (!orderRefund.returnFulfillmentList.isNullOrEmpty()) {
                // Only the first return package that carries tracking info is shown
                orderRefund.returnFulfillmentList?.firstNotNullOfOrNull { returnFulfillment ->
                    returnFulfillment?.returnPackageList?.firstOrNull {
                        !it?.expressCompany.isNullOrBlank() || !it?.expressCode.isNullOrBlank()
                    }?.let {
                        OrderDetailLocationShippingData.LocationShippingRowData(
                            R.drawable.order_ic_fulfillment_plan,
                            it.expressCompany,
                            it.expressCode
                        )
                    }
                }?.let {
                    returnRows.add(it)
                }
            }
            val returnShippingData = OrderDetailLocationShippingData(returnRows)
            if (returnShippingData.hasData()) {
                list.add(returnShippingData)
            }

            list.add(OrderDetailCardDividerData())
            list.addAll(OrderDetailProductItem.buildItems(response.transCurrency ?: "", itemList))
            list.add(OrderDetailBottomData())
        }

        // What follows is the order-level summary, added once after all the cards.
        list.add(divider)

        // Stored only after the cards are built; the rows themselves take these values straight
        // from the response.
        priceInfo = response.priceInfo
        transCurrency = response.transCurrency
        taxesIncluded = response.taxesIncluded
        // mc:付款状态
        val paymentState = OrderStateResolver.resolvePaymentState(
            (response.bizPayStatus ?: Int.MIN_VALUE.toLong()).toInt(),
            response.afterSaleType
        )
        list.add(
            OrderDetailCommonBarData(
                title = paymentState.desc(context),
                iconRes = iconResOf(paymentState),
                showBottomLine = true
            )
        )

        // Price rows are added only when priceInfo exists. Payment rows are always requested, and
        // the builder decides whether any appear.
        if (response.priceInfo != null) {
            list.addAll(OrderDetailCommonItemData.buildPriceItems(response))
        }
        list.addAll(OrderDetailCommonItemData.buildPaymentItems(response))

        list.add(OrderDetailBottomData())

        list.add(divider)

        // mc:备注
        list.add(
            OrderDetailCommonBarData(
                title = StartupHelper.getStringResource(R.string.Common_Remarks),
                showBottomLine = true
            )
        )
        // Remarks with no text are dropped, and a missing creation time becomes 0. The buyer
        // remark is passed as it is, even when null.
        list.add(
            OrderRemarkItemData(
                response.buyerRemark,
                (response.orderRemarks ?: emptyList()).mapNotNull {
                    it?.remark?.let { remark ->
                        OrderRemarkInfo(
                            remark,
                            it.creator,
                            it.createTime ?: 0L
                        )
                    }
                }
            )
        )

        list.add(divider)

        // mc:买家
        list.add(
            OrderDetailCommonBarData(
                title = StartupHelper.getStringResource(R.string.Customers_Customers),
                showBottomLine = true
            )
        )

        // With no buyer info there is no customer row. The order count is a second request awaited
        // inside this build, so the list is published only after it returns. A null buyerId or a
        // null result leaves the count null.
        response.buyerInfo?.let { buyer ->
            val orderCount = buyer.buyerId?.let {
                orderDetailService.fetchCustomerOrderData(it)?.orderNum
            }
            val buyerInfo = OrderBuyerInfo(
                buyer.buyerId,
                buyer.buyerNick,
                buyer.buyerEmail,
                buyer.buyerPhone,
                (buyer.gender ?: 0L).toInt(),
                buyer.loginStatus == true,
                buyer.activated == true
            )
            list.add(
                OrderDetailCustomerInfoData(
                    buyerInfo.buyerId ?: "",
                    buyerInfo.buyerNick,
                    buyerInfo.gender,
                    buyerInfo.activated,
                    buyerInfo.buyerEmail,
                    buyerInfo.buyerPhone,
                    buyerInfo.loginStatus,
                    orderCount
                )
            )
        }

        // mc:收件人地址
        val receiver = response.receiverInfo?.mapReceiverInfo()
        // Replaced on every build, and null when the response has no receiver.
        receiverInfo = receiver
        // The flag passed with the address is false once the delivery status is partially
        // delivered or shipped, and true for every other code, including a missing one.
        val deliveryStatus = (response.bizDeliveryStatus ?: Int.MIN_VALUE.toLong()).toInt()
        list.add(
            OrderGeneralData(
                StartupHelper.getStringResource(R.string.Order_RecipientAddress),
                ActivityUtil.formatAddress(receiver),
                deliveryStatus != OrderDeliveryState.DELIVERY_PARTIAL.code &&
                    deliveryStatus != OrderDeliveryState.SHIPPED.code
            )
        )

        // The billing row is always added; a missing payBillInfo passes null to fromBillInfo.
        list.add(
            OrderGeneralData.fromBillInfo(
                response.payBillInfo?.run {
                    OrderPayBillInfo(
                        sameAsReceiver,
                        billingFirstName,
                        billingLastName,
                        billingPhone,
                        billingEmail,
                        billingCountryCode,
                        billingCountry,
                        billingProvinceCode,
                        billingProvince,
                        billingCityCode,
                        billingCity,
                        billingAreaCode,
                        billingArea,
                        billingAddress1,
                        billingAddress2,
                        billingStreetNumber,
                        billingPostcode,
                        billingCompany
                    )
                }
            )
        )

        // The passport/ID row appears only for a non-empty number, and it always passes false as
        // its flag.
        response.receiverInfo?.receiverCertificatesNo?.takeIf { it.isNotEmpty() }?.let {
            list.add(
                OrderGeneralData(
                    StartupHelper.getStringResource(R.string.Order_PassportIdNumber),
                    it,
                    false
                )
            )
        }

        list.add(OrderDetailBottomData())
        list.add(divider)

        //mc:标签
        val safeTags = response.tags?.takeIf { it.isNotBlank() }?.let {
            // Tags arrive as a JSON array of strings, for example ["vip","gift"], which gives two
            // tags. A null or blank field, a parse error, or a null parse result each give an
            // empty list, and the tags row is still added.
            runCatching {
                GsonProvider.gson.fromJson<List<String>>(
                    it,
                    object : TypeToken<List<String>>() {}.type
                )
            }.getOrNull() ?: emptyList()
        } ?: emptyList()
        list.add(OrderDetailTagsData(safeTags))

        list.add(divider)

        // mc:其它信息
        list.add(
            OrderDetailCommonBarData(
                title = StartupHelper.getStringResource(R.string.Order_OtherInformation),
                showBottomLine = false
            )
        )

        // mc:订单号
        list.add(OrderDetailOrderNoData(response.orderSeq ?: ""))
        list.add(divider)

        // The whole list is published in one assignment, so observers see a single update per
        // build.
        rows.value = list
        loadState.value = if (list.isEmpty()) 2 else 0
    }

    /**
     * Reads the seq of the first head row in the current rows, or null before any build has
     * produced rows.
     */
    fun findFirstOrderSeq(): String? =
        rows.value?.filterIsInstance<OrderDetailHeadData>()?.firstOrNull()?.seq

    /**
     * The fulfillment seq, the stored order seq and the remark are each trimmed and must be
     * non-blank, or nothing is sent. The refetch runs only after the cancel call returns, and it
     * is not quiet, so the loading state shows again.
     */
    fun cancelFulfillmentRequest(orderType: Int, fulfillmentOrderSeq: String, remark: String) {
        val safeFulfillmentOrderSeq = fulfillmentOrderSeq.trim()
        if (safeFulfillmentOrderSeq.isBlank()) {
            return
        }
        val safeOrderSeq = orderSeq.trim()
        if (safeOrderSeq.isBlank()) {
            return
        }
        val safeRemark = remark.trim()
        if (safeRemark.isBlank()) {
            return
        }
        launchRequest(isToast = true) {
            orderDetailService.cancelFulfillmentRequest(
                safeOrderSeq,
                safeFulfillmentOrderSeq,
                safeRemark
            )
            fetchOrder(safeOrderSeq, orderType, false)
        }
    }

    /**
     * The banner is removed from the local rows first, and rows is reassigned only when something
     * was removed. The close request then runs without a toast and with no refetch, so the next
     * full fetch rebuilds the banners from the response.
     */
    fun closeFulfillmentRemind(fulfillmentOrderSeq: String) {
        val closedSeq = fulfillmentOrderSeq.trim()
        if (closedSeq.isBlank()) {
            return
        }
        val current = rows.value ?: emptyList()
        val remaining = current.filterNot {
            it is OrderDetailFulfillmentBannerData && it.fulfillmentOrderSeq == closedSeq
        }
        if (remaining.size != current.size) {
            rows.value = remaining
        }
        val safeOrderSeq = orderSeq.trim()
        if (safeOrderSeq.isBlank()) return
        launchRequest(isToast = false) {
            orderDetailService.closeFulfillmentRemind(safeOrderSeq, closedSeq)
        }
    }

    /**
     * Records orderType for later actions. hadData is captured before the launch. With
     * silentRefresh over existing rows, no loading state is set and a failure keeps the old rows.
     * Otherwise a failed or cancelled job sets 2 through postValue, since the completion handler
     * may run off the main thread. The job is returned so callers can wait on it or cancel it.
     */
    fun fetchOrder(orderSeq: String, orderType: Int, silentRefresh: Boolean): Job {
        currentOrderType = orderType
        val hadData = !(rows.value ?: emptyList()).isEmpty()
        if (!silentRefresh || !hadData) {
            loadState.value = 3
        }
        val job = launchRequest {
            fetchChildOrder(orderSeq)
        }
        job.invokeOnCompletion { cause ->
            if (cause != null && (!silentRefresh || !hadData)) {
                loadState.postValue(2)
            }
        }
        return job
    }

    /**
     * Here the caller chooses the remark kind and the refetch type is fixed at 2.
     * handleOrderAction does the opposite: it fixes the kind at 1 and passes its order type
     * through.
     */
    fun modifyOrderRemark(orderType: Int, orderRemark: String) {
        showToast("")
        launchRequest {
            // orderType here is the remark kind (1 add a remark, 2 the delivery remark); the order
            // is refetched as a forward order (type 2).
            modifyOrderRemarkBody(orderType, orderRemark, 2)
        }
    }

    /** The order type of the last [fetchOrder], for actions that fetch the order again. */
    var currentOrderType: Int = 0

    /**
     * Runs the action a row hands over: a banner closes its fulfillment remind, a string is an
     * order action ([handleOrderAction]); the actions that open a screen or dialog (address edit
     * with a Context, view state with an Int, fulfillment request or cancel, price breakdowns) are
     * the order detail screen's own, run on the screen that shows this order.
     */
    fun executeAction(action: Any?) {
        // Types are checked in order, and any value that matches no branch is ignored. The
        // screen-based branches do nothing unless the top activity is an OrderDetailActivity.
        when (action) {
            is OrderDetailFulfillmentBannerData -> onFulfillmentBannerClick(action.fulfillmentOrderSeq)
            is String -> handleOrderAction(currentOrderType, action)
            // A tag removed on its row: the removal is sent, then the order is fetched again quietly.
            is Pair<*, *> -> {
                // Acts only on a pair of the tags row and a String tag. The removal uses this
                // model's orderSeq, not a seq from the pair, and its callback fetches again
                // quietly with the last order type.
                val tag = action.second as? String ?: return
                if (action.first !is OrderDetailTagsData) return
                removeTag(orderSeq, tag) { fetchOrder(orderSeq, currentOrderType, true) }
            }
            // The tag editor of the order (which fetches the order again when it is done), from the
            // tags row's edit link.
            is OrderDetailTagsData, is OrderDetailTagsDelegate -> {
                val screen = AppLifecycle.topActivity as? OrderDetailActivity ?: return
                OrderDetailAction(screen, 0).invoke()
            }
            else -> {
                // Each remaining row type gets a fixed id for the handler, and the action object
                // itself is passed on with it.
                val actionId = when (action) {
                    is Context -> 0
                    is Int -> 1
                    is OrderDetailFulfillmentActionData -> 3
                    is ExpenseDetails -> 4
                    else -> return
                }
                val screen = AppLifecycle.topActivity as? OrderDetailActivity ?: return
                RetryActionHandler(screen, actionId).invoke(action)
            }
        }
    }

    /** A fulfillment banner was closed: its remind is closed for good. */
    fun onFulfillmentBannerClick(fulfillmentOrderSeq: String) {
        closeFulfillmentRemind(fulfillmentOrderSeq)
    }

    /**
     * The "more" button: the order states to move this order to, in the state picker, with the
     * current one checked; a picked state is sent for the order.
     */
    fun showMoreMenu() {
        // Needs an order detail screen on top and a head row; its state is pre-checked in the
        // picker. The result listener is tied to the screen's lifecycle, and registering again for
        // "choose_state" replaces the earlier listener. A result whose "one_of_states" is not an
        // IOrderState is ignored.
        val screen = AppLifecycle.topActivity as? OrderDetailActivity ?: return
        val head = rows.value?.filterIsInstance<OrderDetailHeadData>()?.firstOrNull() ?: return
        // Every OrderState except UNKNOWN is offered. It is copied into an ArrayList because
        // putSerializable needs a Serializable, and ArrayList is one.
        val states = ArrayList<IOrderState>(OrderState.values().filter { it != OrderState.UNKNOWN })
        screen.supportFragmentManager.setFragmentResultListener("choose_state", screen) { _, result ->
            val state = result.getSerializable("one_of_states") as? IOrderState ?: return@setFragmentResultListener
            changeOrderState(state)
        }
        OrderStateDialog().apply {
            arguments = Bundle().apply {
                putSerializable("states", states)
                putSerializable("chosenState", head.orderState)
            }
        }.show(screen.supportFragmentManager, "OrderStateDialog")
    }

    /**
     * The order action that comes as text: the merchant's remark from the remark dialog, added
     * to the order, which is then fetched again (as [orderType]).
     */
    fun handleOrderAction(orderType: Int, action: String) {
        // The text is sent as remark kind 1 with a toast, and orderType is passed on for the
        // refetch.
        launchRequest(isToast = true) {
            modifyOrderRemarkBody(1, action, orderType)
        }
    }

    /** Moves the order to [state] (an order or payment state), then fetches it again quietly. */
    private fun changeOrderState(state: IOrderState) {
        // Nothing is sent while the stored seq is blank. The quiet refetch runs only after the
        // state change returns, keeping the current rows visible meanwhile.
        val safeOrderSeq = orderSeq.trim()
        if (safeOrderSeq.isBlank()) return
        launchRequest(isToast = true) {
            orderDetailService.modifyChildOrderState(safeOrderSeq, state)
            fetchOrder(safeOrderSeq, currentOrderType, true)
        }
    }

    /**
     * The tag and the callback are passed to removeTagBody inside a request with a toast;
     * executeAction's callback fetches the order again quietly.
     */
    fun removeTag(orderSeq: String, tag: String, callback: () -> Unit) {
        launchRequest(isToast = true) {
            removeTagBody(orderSeq, tag, callback)
        }
    }
}

/** The title bar icon of [state]. */
private fun iconResOf(state: IOrderState): Int = state.iconRes()
